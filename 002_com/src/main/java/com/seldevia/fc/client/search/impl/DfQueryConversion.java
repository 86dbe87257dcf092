/*
 * Converts a legacy smart list, read from its content file by DfQueryMgr, into a new smart list
 * definition by filling in that definition's query builder. convertSmartListDefinition opens the
 * legacy file, copies the object type and resolves a type assistant for it. It then wraps the
 * legacy manager, smart list, builder and type assistant in a QueryConversionInfo that every later
 * step reads from. Attribute lines are first grouped by their logic operators, and the grouping
 * then becomes an expression tree under the builder's root expression set. Result attributes, path
 * locations, the version and hidden flags, and full-text terms are added after that.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.qb.DfQueryMgr;
import com.seldevia.fc.client.qb.IDfAttrLine;
import com.seldevia.fc.client.qb.IDfQueryFullText;
import com.seldevia.fc.client.qb.IDfQueryLocation;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchTypeAssistant;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DfQueryConversion {
    /**
     * Used only as the initial capacity of the candidate list, so more attribute lines than this
     * still fit.
     */
    private static final int CANDIDATE_LIST_SIZE = 20;
    /**
     * Status codes returned by buildCandidateList; they tell buildExpressionTree whether the
     * candidate list holds attribute lines or lists of them.
     */
    private static final int CANDIDATE_LIST_ALL_OR = 1;
    private static final int CANDIDATE_LIST_ALL_AND = 2;
    private static final int CANDIDATE_LIST_HIBRID = 3;

    public DfQueryConversion() {
    }

    public IDfSmartListDefinition convertSmartListDefinition(IDfSysObject oldSmartList, IDfSmartListDefinition smartList) throws DfException, IOException {
        IDfSession session = oldSmartList.getSession();
        DfQueryMgr legacyQueryManager = new DfQueryMgr();
        // The manager is initialized with the session before open, and open reads the file path
        // returned by getFile.
        legacyQueryManager.initialize(session);
        String filePath = oldSmartList.getFile((String)null);
        legacyQueryManager.open(filePath);
        // The cast assumes the definition's query is an IDfQueryBuilder; any other implementation
        // throws ClassCastException here.
        IDfQueryBuilder queryBuilder = (IDfQueryBuilder)smartList.getQueryDefinition();
        String objectType = legacyQueryManager.getObjectType();
        queryBuilder.setObjectType(objectType);
        DfSearchMetadataManager metadataMgr = (DfSearchMetadataManager)queryBuilder.getMetadataMgr();
        IDfSearchTypeAssistant typeAssistant = metadataMgr.getTypeAssistant(objectType);
        // By this point the object type has already been set on the builder, so an unknown type
        // leaves the definition partly changed when the exception is thrown.
        if (typeAssistant == null) {
            throw new DfSearchException("UNKNOWN_TYPE", objectType, metadataMgr.getMetadataDocbase());
        } else {
            QueryConversionInfo queryConversionInfo = new QueryConversionInfo(legacyQueryManager, smartList, queryBuilder, typeAssistant);
            List exprCandidates = new ArrayList(CANDIDATE_LIST_SIZE);
            // The candidate status must be computed first, because it decides whether the list's
            // entries are lines or groups when the tree is built.
            int candidateStatus = this.buildCandidateList(exprCandidates, queryConversionInfo);
            this.buildExpressionTree(exprCandidates, candidateStatus, queryConversionInfo);
            this.convertDisplayAttributes(queryConversionInfo);
            this.convertHiddenResultAttributes(queryConversionInfo);
            this.convertLocations(queryConversionInfo);
            this.convertFlags(queryConversionInfo);
            this.convertFullText(queryConversionInfo);
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Converted Smart List:  " + oldSmartList.getObjectName(), (String[])null, (Throwable)null);
            }

            // The same instance that was passed in is returned, now populated.
            return smartList;
        }
    }

    /**
     * Each legacy full-text string becomes its own full-text expression on the root set, added
     * after the attribute expressions built earlier.
     */
    private void convertFullText(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        IDfExpressionSet expressionSet = queryBuilder.getRootExpressionSet();
        IDfQueryFullText queryFullText = legacyQueryMgr.getFullText();
        int count = queryFullText.getTextCount();

        for(int i = 0; i < count; ++i) {
            String text = queryFullText.getText(i);
            expressionSet.addFullTextExpression(text);
        }

    }

    private void convertFlags(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        queryBuilder.setIncludeAllVersions(legacyQueryMgr.getFindAllVersions());
        queryBuilder.setIncludeHiddenObjects(legacyQueryMgr.getFindHidden());
    }

    private void convertLocations(QueryConversionInfo queryConversionInfo) throws DfException {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        int count = legacyQueryMgr.getLocationCount();

        // Only path locations are converted; any location for which isPath is false is skipped
        // without a message.
        for(int i = 0; i < count; ++i) {
            IDfQueryLocation location = legacyQueryMgr.getLocation(i);
            if (location.isPath()) {
                String docbaseName = location.getDocbaseName();
                String path = location.getPath();
                boolean isDescend = location.isDescend();
                // The docbase is registered as a source once for each path location, so several
                // paths in one docbase pass the same name more than once.
                queryBuilder.addSelectedSource(docbaseName);
                queryBuilder.addLocationScope(docbaseName, path, isDescend);
            }
        }

    }

    private void convertDisplayAttributes(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfSmartListDefinition smartList = queryConversionInfo.getSmartList();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        int count = legacyQueryMgr.getDisplayAttrCount();

        // Each display attribute is both selected as a query result column and recorded on the
        // smart list for display.
        for(int i = 0; i < count; ++i) {
            String attributeName = legacyQueryMgr.getDisplayAttr(i);
            queryBuilder.addResultAttribute(attributeName);
            smartList.addDisplayAttribute(attributeName);
        }

    }

    private void convertHiddenResultAttributes(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        int count = legacyQueryMgr.getHiddenAttrCount();

        // Hidden attributes are fetched as results but, unlike display attributes, are not added
        // to the smart list's display attributes.
        for(int i = 0; i < count; ++i) {
            String attributeName = legacyQueryMgr.getHiddenAttr(i);
            queryBuilder.addResultAttribute(attributeName);
        }

    }

    // Groups attribute lines joined by "and"; returns 1 (all or), 2 (all and) or 3 (mixed groups).
    private int buildCandidateList(List exprCandidates, QueryConversionInfo queryConversionInfo) {
        // The logic operator of the first line is ignored; every later line that is not joined by
        // "and" closes the current group and starts a new one. For example, "A and B or C" gives
        // groups [A,B] and [C], so maxGroupSize is 2 and root has two groups, which returns the
        // mixed status with the two lists added. "A or B or C" gives three groups of one and
        // returns 1 with A, B and C as flat lines. "A and B and C" gives one group of three and
        // returns 2.
        DfQueryMgr legacyQueryManager = queryConversionInfo.getLegacyQueryManager();
        int iAttrLineCount = legacyQueryManager.getAttrLineCount();
        List root = new ArrayList(exprCandidates.size());
        List allCandidates = new ArrayList(exprCandidates.size());
        List currCandidates = new ArrayList(10);
        int maxGroupSize = 1;

        for(int i = 0; i < iAttrLineCount; ++i) {
            IDfAttrLine attrLine = legacyQueryManager.getAttrLine(i, 0);
            if (i != 0 && !attrLine.getLogicOp().equals("and")) {
                root.add(currCandidates);
                maxGroupSize = Math.max(maxGroupSize, currCandidates.size());
                currCandidates = new ArrayList(10);
            }

            currCandidates.add(attrLine);
            allCandidates.add(attrLine);
        }

        // With no attribute lines this assert fails when assertions are enabled; otherwise the
        // empty group leaves maxGroupSize at 1, so the method returns 1 and adds nothing.
        assert currCandidates.size() > 0;

        root.add(currCandidates);
        maxGroupSize = Math.max(maxGroupSize, currCandidates.size());
        if (maxGroupSize == 1) {
            exprCandidates.addAll(allCandidates);
            return CANDIDATE_LIST_ALL_OR;
        } else if (root.size() == 1) {
            exprCandidates.addAll(currCandidates);
            return CANDIDATE_LIST_ALL_AND;
        } else {
            exprCandidates.addAll(root);
            return CANDIDATE_LIST_HIBRID;
        }
    }

    private void buildExpressionTree(List exprCandidates, int candidateStatus, QueryConversionInfo queryConversionInfo) throws DfException {
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        IDfExpressionSet rootExpressionSet = queryBuilder.getRootExpressionSet();
        switch(candidateStatus) {
        case CANDIDATE_LIST_ALL_OR:
            // Status 1 puts every line in the root set, which is given logical operator 1, and
            // status 2 gives it operator 0, so 1 serves as the "or" code and 0 as the "and" code.
            this.populateExpressionSet(exprCandidates, rootExpressionSet, 1, queryConversionInfo);
            break;
        case CANDIDATE_LIST_ALL_AND:
            this.populateExpressionSet(exprCandidates, rootExpressionSet, 0, queryConversionInfo);
            break;
        case CANDIDATE_LIST_HIBRID:
            // In the mixed case the root joins the groups with "or". A one-line group is added
            // straight to the root, and a larger group becomes a nested set joined with "and", so
            // [A,B],[C] becomes (A and B) or C.
            rootExpressionSet.setLogicalOperator(1);
            int size = exprCandidates.size();

            for(int i = 0; i < size; ++i) {
                // The cast holds because buildCandidateList builds every group as an ArrayList.
                ArrayList candidateList = (ArrayList)exprCandidates.get(i);
                if (candidateList.size() == 1) {
                    IDfAttrLine attrLine = (IDfAttrLine)candidateList.get(0);
                    this.addExpression(attrLine, rootExpressionSet, queryConversionInfo);
                } else {
                    assert candidateList.size() != 0;

                    IDfExpressionSet expressionSet = rootExpressionSet.addExpressionSet();
                    this.populateExpressionSet(candidateList, expressionSet, 0, queryConversionInfo);
                }
            }

            return;
        default:
            assert false;
        }

    }

    private void populateExpressionSet(List exprCandidates, IDfExpressionSet expressionSet, int logicalOp, QueryConversionInfo queryConversionInfo) throws DfException {
        expressionSet.setLogicalOperator(logicalOp);

        // The loop body is empty; each line is added in the update clause, so lines keep their
        // legacy order.
        for(Iterator exprIterator = exprCandidates.iterator(); exprIterator.hasNext(); this.addExpression((IDfAttrLine)exprIterator.next(), expressionSet, queryConversionInfo)) {
        }

    }

    private void addExpression(IDfAttrLine attrLine, IDfExpressionSet expressionSet, QueryConversionInfo queryConversionInfo) throws DfException {
        IDfSearchTypeAssistant typeAssistant = queryConversionInfo.getTypeAssistant();
        // Case sensitivity is one setting taken from the legacy query as a whole, not from each
        // line.
        boolean isCaseSensitive = queryConversionInfo.isCaseSensitive();
        String attrName = attrLine.getAttr();
        int sourceOperator = attrLine.getRelationalOp();
        boolean isRepeating = attrLine.isRepeating();
        int operationCode = this.convertToOperationCode(sourceOperator);
        int dataType = typeAssistant.getAttrDataType(attrName);
        String dateFormat = attrLine.getTimePattern();
        IDfExpression expression = null;
        // Codes 11 and 12 take the line's value list, and 13 takes a range from the value as the
        // lower limit and the end value as the upper limit. Every other code from 1 to 15 becomes
        // a simple expression with one value. Code 0 means the legacy operator was outside that
        // range: the line is logged with a warning and dropped.
        switch(operationCode) {
        case 0:
            DfLogger.warn(this, DfSearchMessages.getString("UNKNOWN_LEGACY_SMART_LIST_SEARCH_OP", String.valueOf(sourceOperator), attrName), (String[])null, (Throwable)null);
            break;
        default:
            expression = expressionSet.addSimpleAttrExpression(attrName, dataType, operationCode, isCaseSensitive, isRepeating, attrLine.getValue());
            break;
        case 11:
        case 12:
            expression = expressionSet.addValueListAttrExpression(attrName, dataType, operationCode, isCaseSensitive, isRepeating, attrLine.getValueList());
            break;
        case 13:
            String lowerLimit = attrLine.getValue();
            String upperLimit = attrLine.getEndValue();
            expression = expressionSet.addValueRangeAttrExpression(attrName, dataType, operationCode, isCaseSensitive, isRepeating, lowerLimit, upperLimit);
        }

        // The time pattern is applied only when an expression was actually created and the legacy
        // line has a pattern.
        if (expression != null && dateFormat != null) {
            expression.setDateFormat(dateFormat);
        }

    }

    private int convertToOperationCode(int sourceOperator) {
        int opCode = 0;
        // Operators 1 through 15 pass through unchanged, so the legacy and new codes share
        // numbering in that range. Any other value, such as 16 or a negative number, maps to 0.
        if (sourceOperator >= 1 && sourceOperator <= 15) {
            opCode = sourceOperator;
        }

        return opCode;
    }

    /**
     * Holds the objects shared by every conversion step, so the helper methods need only one
     * parameter. It is a non-static inner class, so each instance also refers to its enclosing
     * converter.
     */
    class QueryConversionInfo {
        DfQueryMgr m_legacyQueryManager;
        IDfSmartListDefinition m_smartList;
        IDfQueryBuilder m_queryBuilder;
        IDfSearchTypeAssistant m_typeAssistant;
        boolean m_isCaseSensitive;

        public QueryConversionInfo(DfQueryMgr legacyQueryManager, IDfSmartListDefinition smartList, IDfQueryBuilder queryBuilder, IDfSearchTypeAssistant typeAssistant) {
            this.m_legacyQueryManager = legacyQueryManager;
            this.m_smartList = smartList;
            this.m_queryBuilder = queryBuilder;
            this.m_typeAssistant = typeAssistant;
            // The flag is read once at construction as the negation of the legacy ignore-case
            // setting; later changes to the legacy manager do not affect it.
            this.m_isCaseSensitive = !legacyQueryManager.isIgnoreCaseSearching();
        }

        public DfQueryMgr getLegacyQueryManager() {
            return this.m_legacyQueryManager;
        }

        public IDfSmartListDefinition getSmartList() {
            return this.m_smartList;
        }

        public IDfQueryBuilder getQueryBuilder() {
            return this.m_queryBuilder;
        }

        public IDfSearchTypeAssistant getTypeAssistant() {
            return this.m_typeAssistant;
        }

        public boolean isCaseSensitive() {
            return this.m_isCaseSensitive;
        }
    }
}
