package com.seldevia.fc.client.search.impl.definition.query;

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
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.DfSearchMetadataManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class converts an existing smart list from the legacy definition format
 * to the new definition format. Since this conversion only builds in memory
 * representations, we don't save anything to the repository.
 */
public class DfQueryConversion
{
    /**
     * Only the initial capacity of the candidate list; the list can grow beyond it.
     */
    private static final int CANDIDATE_LIST_SIZE = 20;
    private static final int CANDIDATE_LIST_ALL_OR = 1;
    private static final int CANDIDATE_LIST_ALL_AND = 2;
    private static final int CANDIDATE_LIST_HIBRID = 3;

    /**
     * Loads the legacy query file of the oldSmartList and fills the given
     * smart list definition based on that information.
     */
    public IDfSmartListDefinition convertSmartListDefinition(
            IDfSysObject oldSmartList, IDfSmartListDefinition smartList)
            throws DfException, IOException
    {
        // load "old smart list"
        IDfSession session = oldSmartList.getSession();
        // The legacy manager needs the session before it can open the content file of the old
        // smart list.
        DfQueryMgr legacyQueryManager = new DfQueryMgr();
        legacyQueryManager.initialize(session);
        String filePath = oldSmartList.getFile(null);
        legacyQueryManager.open(filePath);

        // create new smart list
        IDfQueryBuilder queryBuilder = (IDfQueryBuilder)smartList.getQueryDefinition();

        // get target object type
        String objectType = legacyQueryManager.getObjectType();
        queryBuilder.setObjectType(objectType);

        // retrieves the type assistant for the target object type
        DfSearchMetadataManager metadataMgr = (DfSearchMetadataManager)queryBuilder.getMetadataMgr();
        // A null result means the type is unknown to the metadata docbase. The conversion then
        // stops before any expression, attribute or location has been added; only the object type
        // has been set by that point.
        IDfSearchTypeAssistant typeAssistant = metadataMgr.getTypeAssistant(objectType);
        if (typeAssistant == null)
            throw new DfSearchException("UNKNOWN_TYPE", objectType,
                metadataMgr.getMetadataDocbase());

        // create a query conversion info
        QueryConversionInfo queryConversionInfo = new QueryConversionInfo(
                legacyQueryManager, smartList, queryBuilder, typeAssistant);

        // start search expressions conversion
        List exprCandidates = new ArrayList(CANDIDATE_LIST_SIZE);
        // The returned status decides how buildExpressionTree reads exprCandidates. The list and
        // the status must always be passed on together.
        int candidateStatus = buildCandidateList(exprCandidates,
                queryConversionInfo);

        // Runs before the full-text conversion, so the root set's logical operator is already
        // chosen when full-text expressions are added to it.
        buildExpressionTree(exprCandidates, candidateStatus, queryConversionInfo);
        // end search expressions conversion

        // start other parts of the query conversion
        convertDisplayAttributes(queryConversionInfo);
        convertHiddenResultAttributes(queryConversionInfo);
        convertLocations(queryConversionInfo);
        convertFlags(queryConversionInfo);
        convertFullText(queryConversionInfo);
        // end other parts of the query conversion

        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Converted Smart List:  " +
                    oldSmartList.getObjectName(), (String[])null, null);

        // Returns the same instance that was passed in, now filled; nothing is saved.
        return smartList;
    }
    
    private void convertFullText(QueryConversionInfo queryConversionInfo)
    {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        
        IDfExpressionSet expressionSet = queryBuilder.getRootExpressionSet();

        // Each legacy text becomes its own full-text expression on the root set, next to the
        // attribute expressions.
        IDfQueryFullText queryFullText = legacyQueryMgr.getFullText();
        int count = queryFullText.getTextCount();
        for (int i = 0; i < count; i++)
        {
            String text = queryFullText.getText(i);
            expressionSet.addFullTextExpression(text);
        }        
    }

    private void convertFlags(QueryConversionInfo queryConversionInfo)
    {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        queryBuilder.setIncludeAllVersions(legacyQueryMgr.getFindAllVersions());
        queryBuilder.setIncludeHiddenObjects(legacyQueryMgr.getFindHidden());
    }

    private void convertLocations(QueryConversionInfo queryConversionInfo)
            throws DfException
    {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        int count = legacyQueryMgr.getLocationCount();
        for (int i = 0; i < count; i++)
        {
            IDfQueryLocation location = legacyQueryMgr.getLocation(i);
            String docbaseName = location.getDocbaseName();
            // A location without a docbase name adds no selected source.
            if (docbaseName != null)
                queryBuilder.addSelectedSource(docbaseName);

            // A path scope is added only for path locations that have a non-null path. It is still
            // added when the docbase name is null; only the selected source is skipped in that
            // case.
            if (location.isPath() && location.getPath() != null)
            {
                String path = location.getPath();
                boolean descend = location.isDescend();
                queryBuilder.addLocationScope(docbaseName, path, descend);
            }
        }
    }

    private void convertDisplayAttributes(QueryConversionInfo queryConversionInfo)
    {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfSmartListDefinition smartList = queryConversionInfo.getSmartList();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        // copies display attributes
        int count = legacyQueryMgr.getDisplayAttrCount();
        for (int i = 0; i < count; i++)
        {
            // Display attributes are both fetched as results and shown by the smart list.
            String attr = legacyQueryMgr.getDisplayAttr(i);
            // set result attributes for the query builder
            queryBuilder.addResultAttribute(attr);
            // the same attributes are displayed by the smart list
            smartList.addDisplayAttribute(attr);
        }
    }

    private void convertHiddenResultAttributes(QueryConversionInfo queryConversionInfo)
    {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        // copies hidden attributes
        int count = legacyQueryMgr.getHiddenAttrCount();
        for (int i = 0; i < count; i++)
        {
            // Hidden attributes are fetched as results but are not added to the smart list's
            // display attributes.
            String attr = legacyQueryMgr.getHiddenAttr(i);
            queryBuilder.addResultAttribute(attr);
        }
    }

    /**
     * Try to build a sensible expression tree out of the legacy smart list
     * search expressions
     */
    private int buildCandidateList(List exprCandidates,
            QueryConversionInfo queryConversionInfo)
    {
        DfQueryMgr legacyQueryManager = queryConversionInfo.getLegacyQueryManager();
        int attrLineCount = legacyQueryManager.getAttrLineCount();

        // variables to calculate which type of expression tree will be built
        List partitionList = new ArrayList(exprCandidates.size());
        List entireList = new ArrayList(exprCandidates.size());
        int partitionSize = 1;
        List currPartition = new ArrayList(10);

        /*
         * Splits the attribute lines into partitions joined by "and"; any
         * other logic operator starts a new partition. The largest partition
         * size decides the kind of tree.
         */
        for (int i = 0; i < attrLineCount; i++)
        {
            // Example: lines A, "and" B, "or" C give the partitions [A, B] and [C]. The largest
            // has size 2 and there are two partitions, so the result is hybrid.
            IDfAttrLine attrLine = legacyQueryManager.getAttrLine(i, 0);

            // The first line's logic operator is never read, because it has no line before it to
            // join. Only the exact lowercase string "and" continues a partition; any other value
            // starts a new one.
            if ((i != 0) && (!attrLine.getLogicOp().equals("and")))
            {
                partitionList.add(currPartition);
                partitionSize = Math.max(partitionSize, currPartition.size());
                currPartition = new ArrayList(10);
            }
            currPartition.add(attrLine);
            entireList.add(attrLine);
        }
        // With zero attribute lines this partition is empty. When asserts are off, the largest
        // size stays 1 and the result is all-OR with no candidates, so no expression is added.
        assert currPartition.size() > 0;
        partitionList.add(currPartition);

        int returnStatus;
        partitionSize = Math.max(partitionSize, currPartition.size());
        // Checked before the single-partition case, so one attribute line on its own counts as
        // all-OR.
        if (partitionSize == 1)
        {
            exprCandidates.addAll(entireList);
            returnStatus = CANDIDATE_LIST_ALL_OR;
        }
        else if (partitionList.size() == 1)
        {
            // With only one partition, currPartition holds the same lines as entireList.
            exprCandidates.addAll(currPartition);
            returnStatus = CANDIDATE_LIST_ALL_AND;
        }
        else
        {
            // In hybrid mode the candidates are partition lists, not attribute lines. The caller
            // must read them according to the returned status.
            exprCandidates.addAll(partitionList);
            returnStatus = CANDIDATE_LIST_HIBRID;
        }
        return returnStatus;
    }

    /**
     * Build the expression tree according to the received
     * candidate list status.
     */
    private void buildExpressionTree(List exprCandidates,
            int candidateStatus, QueryConversionInfo queryConversionInfo)
            throws DfException
    {
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        IDfExpressionSet expressionSet = queryBuilder.getRootExpressionSet();

        switch (candidateStatus)
        {
        case CANDIDATE_LIST_ALL_OR:
            // put all expressions in an OR expression group
            populateExpressionSet(exprCandidates, expressionSet, 1, queryConversionInfo);
            break;
    
        case CANDIDATE_LIST_ALL_AND:
            // put all expressions in an AND expression group
            populateExpressionSet(exprCandidates, expressionSet, 0, queryConversionInfo);
            break;
    
        case CANDIDATE_LIST_HIBRID:
            // put all expressions in an OR expression group...
            expressionSet.setLogicalOperator(1);
    
            // ... create a set of AND groups to handle each
            // partition
            int partitionCount = exprCandidates.size();
            for (int j = 0; j < partitionCount; j++)
            {
                // buildCandidateList stores ArrayList partitions only when it returns the hybrid
                // status.
                ArrayList partition = (ArrayList)exprCandidates.get(j);
                // A one-line partition goes straight into the OR root rather than into an AND
                // group with a single member.
                if (partition.size() == 1)
                {
                    // a single expression is added directly
                    IDfAttrLine attrLine = (IDfAttrLine)partition.get(0);
                    addExpression(attrLine, expressionSet, queryConversionInfo);
                }
                else
                {
                    // several expressions get their own AND group
                    assert partition.size() != 0;
                    IDfExpressionSet childSet = expressionSet.addExpressionSet();
                    populateExpressionSet(partition, childSet, 0, queryConversionInfo);
                }
            }
            break;
    
        // buildCandidateList only returns the three statuses above, so this branch is not reached.
        default:
            assert false;
            break;
        }
    }

    /**
     * Populates the given search expression tree node with members of
     * exprCandidates.
     */
    private void populateExpressionSet(List exprCandidates,
            IDfExpressionSet expressionSet, int logicalOp,
            QueryConversionInfo queryConversionInfo) throws DfException
    {
        expressionSet.setLogicalOperator(logicalOp);

        Iterator exprIterator = exprCandidates.iterator();
        while (exprIterator.hasNext())
        {
            IDfAttrLine attrLine = (IDfAttrLine)exprIterator.next();
            addExpression(attrLine, expressionSet, queryConversionInfo);
        }
    }

    /**
     * Convert the legacy search expression to the new definition format and add
     * it to the available expression set.
     */
    private void addExpression(IDfAttrLine attrLine,
            IDfExpressionSet expressionSet, QueryConversionInfo queryConversionInfo)
            throws DfException
    {
        IDfExpression newExpression = null;
        String attrName = attrLine.getAttr();
        IDfSearchTypeAssistant typeAssistant = queryConversionInfo.getTypeAssistant();
        // The attribute's data type comes from the type assistant for the smart list's object
        // type. Every expression created below is given this type.
        int dataType = typeAssistant.getAttrDataType(attrName);

        boolean isCaseSensitive = queryConversionInfo.isCaseSensitive();
        int relationalOp = attrLine.getRelationalOp();
        boolean isRepeating = attrLine.isRepeating();
        int operationCode = convertToOperationCode(relationalOp);
        String timePattern = attrLine.getTimePattern();

        switch (operationCode)
        {
        case 11:
        case 12:
            newExpression = expressionSet.addValueListAttrExpression(
                    attrName, dataType, operationCode,
                    isCaseSensitive, isRepeating, attrLine.getValueList());
            break;

        case 13:
            newExpression = expressionSet.addValueRangeAttrExpression(
                    attrName, dataType, operationCode,
                    isCaseSensitive, isRepeating,
                    attrLine.getValue(), attrLine.getEndValue());
            break;

        // An out-of-range legacy operator produces only a warning. The line is left out of the
        // tree, and the date format below is not applied.
        case 0:
            if (DfLogger.isWarnEnabled(this))
                DfLogger.warn(this,
                        DfSearchMessages.getString(
                                "UNKNOWN_LEGACY_SMART_LIST_SEARCH_OP",
                                String.valueOf(relationalOp), attrName), null,
                        null);
            break;

        default:
            newExpression = expressionSet.addSimpleAttrExpression(
                    attrName, dataType, operationCode,
                    isCaseSensitive, isRepeating,
                    attrLine.getValue());
            break;
        }

        // A time pattern is applied only when an expression was created.
        if (newExpression != null && timePattern != null)
            newExpression.setDateFormat(timePattern);
    }

    /**
     * Converts from the old relational operator constants to the new
     * operation codes
     *
     * @return the new operation code, or 0 for an unknown operator
     */
    private int convertToOperationCode(int originalOperator)
    {
        // codes 1 to 15 pass through unchanged
        return (originalOperator < 1 ||
            originalOperator > 15) ?
            0 : originalOperator;
    }

    /**
     * Small data structure containing all the resources used by the query 
     * conversion methods.
     */
    static class QueryConversionInfo
    {
        DfQueryMgr m_legacyQueryManager;
        IDfSmartListDefinition m_smartList;
        IDfQueryBuilder m_queryBuilder;
        IDfSearchTypeAssistant m_typeAssistant;
        boolean m_isCaseSensitive;

        public QueryConversionInfo(DfQueryMgr legacyQueryManager,
                IDfSmartListDefinition smartList, IDfQueryBuilder queryBuilder,
                IDfSearchTypeAssistant typeAssistant)
        {
            m_legacyQueryManager = legacyQueryManager;
            m_smartList = smartList;
            m_queryBuilder = queryBuilder;
            m_typeAssistant = typeAssistant;
            // The legacy flag records ignore-case, so it is negated here. It is read once and used
            // for every converted expression.
            m_isCaseSensitive = !legacyQueryManager.isIgnoreCaseSearching();
        }

        public DfQueryMgr getLegacyQueryManager()
        {
            return m_legacyQueryManager;
        }

        public IDfSmartListDefinition getSmartList()
        {
            return m_smartList;
        }

        public IDfQueryBuilder getQueryBuilder()
        {
            return m_queryBuilder;
        }

        public IDfSearchTypeAssistant getTypeAssistant()
        {
            return m_typeAssistant;
        }

        public boolean isCaseSensitive()
        {
            return m_isCaseSensitive;
        }
    }
}
