package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.common.DfException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static helpers that build trees of ParentNode, SetNode and ValueNodeConstraint from attribute
 * names, where ">" separates the levels of a path such as "a>b>c".
 */
public class PathNodeUtils {
    private static final String SCO_PATH_DELIMITER = ">";

    public PathNodeUtils()
    {
    }

    /**
     * Creates a branch composed of ParentNode.
     * 
     * @param pName
     *            the name of the parent node. The node name could be an "absolute path", that is the node name is composed of several parent
     *            node linked to each other.
     * @return the leaf parent node.
     */
    public static ParentNode createBranch(String pName)
    {
        ParentNode aLeafNode;

        // A concatenated Name (i.e a path) is found, we split it.
        if (pName.contains(SCO_PATH_DELIMITER))
        {
            StringTokenizer aStringTokenizer = new StringTokenizer(pName, SCO_PATH_DELIMITER);
            // StringTokenizer drops empty tokens, so "a>>b" builds only a and b. A name made only
            // of ">" characters has no token, and nextToken throws NoSuchElementException.
            String aNodeName = aStringTokenizer.nextToken();
            aLeafNode = new ParentNode(aNodeName);
            while (aStringTokenizer.hasMoreTokens())
            {
                aNodeName = aStringTokenizer.nextToken();

                aLeafNode = aLeafNode.getSetNode().addParentNode(aNodeName);
            }
        }
        else
            aLeafNode = new ParentNode(pName);

        // Returns the deepest node: "a>b>c" yields c, whose ancestors are b and a. Use
        // getRootParentNode to get back to a.
        return aLeafNode;
    }

    private static ParentNode createValuedNodeParentLeaf(String pName, QueryContext pQueryContext) throws DfException
    {
        ParentNode aLeafNode;
        // A name without ">" is resolved through the dftxml mapping for the managed session. A
        // path is taken literally, one ParentNode per token.
        if (!pName.contains(SCO_PATH_DELIMITER))
            aLeafNode = DftxmlMappingUtils.getDftxmlAttributePath(pName, pQueryContext.getManagedSession()).getPathNode();
        else
        {
            StringTokenizer aStringTokenizer = new StringTokenizer(pName, SCO_PATH_DELIMITER);
            String aNodeName = aStringTokenizer.nextToken();
            aLeafNode = new ParentNode(aNodeName);
            while (aStringTokenizer.hasMoreTokens())
            {
                aNodeName = aStringTokenizer.nextToken();

                aLeafNode = aLeafNode.getSetNode().addParentNode(aNodeName);
            }
        }

        return aLeafNode;
    }

    /**
     * Creates a branch composed of ParentNode and ValueNodeConstraint.
     * 
     * @param pName
     *            the name of the root parent node. The node name could be an "absolute path", that is the node name is composed of several
     *            parent node linked to each other.
     * @param pLeafValue
     *            the list of constraints that a node value must satisfy.
     * @param pOperator
     *            the search operator which is applied to the constraints.
     * @param pType
     *            the datatype of the set of values.
     * @return the value node object.
     */
    public static ValueNodeConstraint createValuedNodeBranch(String pName, List<String> pLeafValue, int pOperator, int pType)
    {
        ValueNodeConstraint aValueNodeConstraint;
        // A concatenated Name (i.e a path) is found, it must be split and built before a ValueNode can be added.
        if (pName.contains(SCO_PATH_DELIMITER))
        {
            StringTokenizer aStringTokenizer = new StringTokenizer(pName, SCO_PATH_DELIMITER);
            String aNodeName = aStringTokenizer.nextToken();

            ParentNode aRootParentNode = new ParentNode(aNodeName);
            while (aStringTokenizer.hasMoreTokens())
            {
                aNodeName = aStringTokenizer.nextToken();
                aRootParentNode = aRootParentNode.getSetNode().addParentNode(aNodeName);
            }
            // The constraint hangs under the deepest node. The root is reached through
            // getRootParentNode(ValueNodeConstraint).
            aValueNodeConstraint = aRootParentNode.getSetNode().addValueNodeConstraint(pLeafValue, pOperator, pType);
        }
        else
            aValueNodeConstraint = new ParentNode(pName).getSetNode().addValueNodeConstraint(pLeafValue, pOperator, pType);

        return aValueNodeConstraint;
    }

    /**
     * Merge a valued branch in a main branch if possible, that is the two branches are similar at a certain level in the tree. In other words, the
     * path of the main branch root node with the path of the valued branch must crosse at a certain level. The full difference between the two
     * branches must be a list of ParentNode objects ended by a ValueNodeConstraint object. The difference follows the crossing point
     * 
     * @param pMainBranch
     * @param pStringPath
     *            contains the full path of the branch name. A branch name could be a really simple name or a complex name (an "absolute path" that
     *            is the node name is composed of several parent node linked to each other).
     * @param pLeafValue
     *            list of values which must be evaluate by the leaf node.
     * @param pOperator
     *            the operator to apply to the leaf value.
     * @param pType
     *            the datatype of the leaf value.
     * @return true if the root name of the given path matches the main branch otherwise it return false.
     * @throws DfException
     */
    public static boolean mergeValuedNodeBranch(ParentNode pMainBranch, String pStringPath, List<String> pLeafValue, int pOperator, int pType)
            throws DfException
    {
        boolean aIsMergeDone = false;

        // Add the branch to the main branch, a merging can be done or not
        StringTokenizer aStringTokenizer = new StringTokenizer(pStringPath, SCO_PATH_DELIMITER);

        String aNodeName = null;
        ParentNode aChildNode = null;
        ParentNode aLastChildNode = null;

        if (aStringTokenizer.hasMoreTokens())
        {
            aNodeName = aStringTokenizer.nextToken();
            // Check that the name of the given path matches the name of the main branch. it's the root name, and so the path must match
            if (pMainBranch.getName().equals(aNodeName))
            {
                // True once the first token names the main branch, whatever follows. A path whose
                // first token differs, or an empty path, leaves the main branch untouched and
                // returns false.
                aIsMergeDone = true;
                boolean aIsInSamePathFlag = true;
                aChildNode = pMainBranch;
                // Only children reached through an AND set node are reused. The walk stops at the
                // first token that has no such child, leaving aNodeName on that token and
                // aLastChildNode on the node that lacks it.
                while (aStringTokenizer.hasMoreTokens() && aIsInSamePathFlag)
                {
                    aNodeName = aStringTokenizer.nextToken();
                    aLastChildNode = aChildNode;
                    aChildNode = PathNodeUtils.isLinked(aChildNode, SetNode.OPERATOR_SET.AND, aNodeName);
                    if (aChildNode == null)
                    {
                        // In that case, stop the search, it means no matching is possible.
                        aIsInSamePathFlag = false;
                    }
                }

                // The new branch grows from aLastChildNode with the unmatched token, then takes
                // the remaining tokens and ends with the value constraint. For a main branch "a"
                // holding a>b, the path "a>b>c>d" reuses b and adds c, d and the constraint under
                // d.
                if (!aIsInSamePathFlag)
                {
                    // The name is not existing, built the branch from the last node known
                    aChildNode = aLastChildNode.getSetNode().addParentNode(aNodeName);
                    while (aStringTokenizer.hasMoreTokens())
                    {
                        aNodeName = aStringTokenizer.nextToken();
                        aChildNode = aChildNode.getSetNode().addParentNode(aNodeName);
                    }
                    // Now create the leaf node
                    aChildNode.getSetNode().addValueNodeConstraint(pLeafValue, pOperator, pType);
                }
                else
                    aChildNode.getSetNode().addValueNodeConstraint(pLeafValue, pOperator, pType);
            }
        }

        return aIsMergeDone;
    }

    // Walks up to the root parent node.
    public static ParentNode getRootParentNode(ParentNode pParentNode)
    {
        ParentNode aParentNode = pParentNode;
        // Relies on isRoot being true at the top of the chain, since the walk has no other stop.
        while (!aParentNode.isRoot())
        {
            aParentNode = aParentNode.getParentNode();
        }

        return aParentNode;
    }

    public static boolean isUpperBranchOptimizable(PathNode pStartNode)
    {
        ParentNode aParentNode = null;
        boolean aIsOptimizableFlag = pStartNode.isOptimizable();

        if (pStartNode instanceof ValueNodeConstraint)
            aParentNode = ((ValueNodeConstraint) pStartNode).getParentNode();
        else if (pStartNode instanceof SetNode)
            aParentNode = ((SetNode) pStartNode).getParentNode();
        else    // A parentNode is found
            aParentNode = (ParentNode) pStartNode;
        
        // Flags are read after each step up, so the node the walk starts from counts only through
        // pStartNode.isOptimizable(). Any false flag on an ancestor makes the result false.
        while (!aParentNode.isRoot())
        {
            aParentNode = aParentNode.getParentNode();
            if (!aParentNode.isOptimizable())
                aIsOptimizableFlag = false;
        }

        return aIsOptimizableFlag;
    }

    // Walks up from the constraint's parent node to the root parent node.
    public static ParentNode getRootParentNode(ValueNodeConstraint pValueNodeConstraint)
    {
        ParentNode aParentNode = pValueNodeConstraint.getParentNode();
        // A constraint with no parent yields null instead of walking.
        if (aParentNode != null)
            while (!aParentNode.isRoot())
            {
                aParentNode = aParentNode.getParentNode();
            }

        return aParentNode;
    }

    /**
     * Create a path node object from an expression.
     * 
     * @param expression
     *            search expression that must be converted in a path.
     * @param pParentSetNode
     *            set node which this expression node must be added to.
     * @param attributName
     *            the attribute name or path of the expression.
     * @param context
     *            the query context.
     * @param values
     *            the list of values to apply to this expression
     * @return the root parent node.
     * @throws DfException
     */
    @SuppressWarnings("unchecked")
    public static ParentNode createExpressionPathNode(IDfAttrExpression expression, SetNode pParentSetNode, String attributName,
            QueryContext context, List<String> values) throws DfException
    {
        ParentNode aRootParentNode;
        try
        {
            int anExpressionOp = expression.getSearchOperationCode();
            // Operators 14 and 15 are handled as existence predicates
            if (anExpressionOp != 14 && anExpressionOp != 15)
            {
                // First of all, build the leaf node. This node represents the end or the path.
                ParentNode aLeafParentNode = createValuedNodeParentLeaf(attributName, context);

                aRootParentNode = getRootParentNode(aLeafParentNode);

                // Add the node in the parent set node.
                pParentSetNode.addParentNode(aRootParentNode);

                ValueNodeConstraint aValueNodeConstraint = aLeafParentNode.getSetNode().addValueNodeConstraint(values,
                        expression.getSearchOperationCode(), expression.getValueDataType());

                aValueNodeConstraint.setDateFormat(expression.getDateFormat());
                aValueNodeConstraint.setIsUTCSupported(true);
                if (expression instanceof IDfSimpleAttrExpression)
                {
                    if (context.getSearchSource().isFuzzySearchSupported(context.getSessionManager()))
                        setFuzzySearchOption((IDfSimpleAttrExpression) expression, aValueNodeConstraint, context);
                    if (context.getSearchSource().isThesaurusSearchSupported(context.getSessionManager()))
                        setThesaurusSearchOption((IDfSimpleAttrExpression) expression, aValueNodeConstraint, context);
                    Boolean aIsExactMatchEnabled = ((IDfSimpleAttrExpression) expression).isExactMatchEnabled();
                    // A null exact-match flag means disabled.
                    aValueNodeConstraint.setExactMatchEnabled(aIsExactMatchEnabled == null ? false : aIsExactMatchEnabled.booleanValue());
                }
                PathNodeWildcardUtils.manageWildcardsWithMetadata(expression, aValueNodeConstraint, context);
            }
            else
                aRootParentNode = manageExistencePredicates(expression, pParentSetNode, attributName, values, context);
        }
        finally
        {
            // Released in finally so the context is freed even when building the nodes throws. The
            // tagging below then runs only on success, and after the release.
            context.release();
        }

        // Tag the root node when the expression cannot be optimized.
        tagNonOptimizableExpressions(expression, aRootParentNode);

        return aRootParentNode;
    }

    /**
     * Marks the root node as non optimizable for repeated expressions and for the operators 2, 12, 14 and 15.
     * 
     * @param pExpression
     * @param pRootParentNode
     */
    private static void tagNonOptimizableExpressions(IDfAttrExpression pExpression, ParentNode pRootParentNode)
    {
        int anOperator = pExpression.getSearchOperationCode();
        // Only ever clears the flag, so a root already marked non optimizable stays so.
        if (pExpression.isRepeated())
            pRootParentNode.setOptimizable(false);
        else
        {
            switch (anOperator)
            {
                case 2:
                case 12:
                case 14:
                case 15:
                    pRootParentNode.setOptimizable(false);
                    break;
                default:
                    break;
            }
        }
    }

    private static ParentNode manageExistencePredicates(IDfAttrExpression expression, SetNode pParentSetNode, String pAttributeName, List<String> values,
            QueryContext pQueryContext) throws DfException
    {
        ParentNode aRootParentNode;
        if (expression.isRepeated())
            aRootParentNode = createNodeExistenceConstraint(expression, pParentSetNode, pAttributeName, values, pQueryContext);
        else
        {
            // Single-valued attributes of data types 0, 3, 1 and 5 are compared with a fixed value
            // per type. Repeated attributes and all other data types get an existence constraint
            // instead.
            switch (expression.getValueDataType())
            {
                case 0:
                    // The last argument is the fixed value to compare against, not a type, and it
                    // depends on the data type.
                    aRootParentNode = createSpecificNodeValueToManageExistence(expression, pParentSetNode, pAttributeName, values, pQueryContext, "false");
                    break;
                case 3:
                    aRootParentNode = createSpecificNodeValueToManageExistence(expression, pParentSetNode, pAttributeName, values, pQueryContext, "0000000000000000");
                    break;
                case 5:
                case 1:
                    aRootParentNode = createSpecificNodeValueToManageExistence(expression, pParentSetNode, pAttributeName, values, pQueryContext, "0");
                    break;
                default:
                    aRootParentNode = createNodeExistenceConstraint(expression, pParentSetNode, pAttributeName, values, pQueryContext);
                    break;
            }
        }

        return aRootParentNode;
    }

    private static ParentNode createSpecificNodeValueToManageExistence(IDfAttrExpression expression, SetNode pParentSetNode, String pAttributeName,
            List<String> values, QueryContext pQueryContext, String aType) throws DfException
    {
        ParentNode aLeafParentNode;

        SetNode aParentSetNode = pParentSetNode;
        if (!pAttributeName.contains(SCO_PATH_DELIMITER))
        {
            DftxmlMappingUtils.DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils.getDftxmlAttributePath(pAttributeName,
                    pQueryContext.getManagedSession());

            // For an aspect attribute with operator 14, an OR set node is added holding an existence constraint on the attribute
            // next to the specific value constraint.
            if (aDftxmlAttributePath.getType().equals(DftxmlMappingUtils.AttributeType.ASPECT) && expression.getSearchOperationCode() == 14)
            {
                // For an aspect attribute with operator 14, both the existence constraint and the
                // fixed-value comparison go into one new OR set under pParentSetNode, so the two
                // are alternatives.
                aParentSetNode = aParentSetNode.addSetNode(SetNode.OPERATOR_SET.OR);
                createNodeExistenceConstraint(expression, aParentSetNode, pAttributeName, values, pQueryContext);
            }
            aLeafParentNode = aDftxmlAttributePath.getPathNode();
        }
        else
            aLeafParentNode = createValuedNodeParentLeaf(pAttributeName, pQueryContext);

        // Compare the attribute with the specific value: operator 1 for operator 14, otherwise operator 2
        int aSearchOp = (expression.getSearchOperationCode() == 14)? 1 : 2;
        // Operator 14 compares with operator 1, and anything else (here 15) with operator 2. The
        // root goes into aParentSetNode, which may be the OR set made above.
        aParentSetNode.addParentNode(getRootParentNode(aLeafParentNode));
        aLeafParentNode.getSetNode().addValueNodeConstraint(Arrays.asList(new String[]{aType}), aSearchOp, expression.getValueDataType());

        return getRootParentNode(aLeafParentNode);
    }

    private static void setFuzzySearchOption(IDfSimpleAttrExpression pSimpleAttrExpression, ValueNodeConstraint pValueNodeConstraint, QueryContext pQueryContext)
            throws DfException
    {
        Boolean aIsFuzzySearchEnabled = pSimpleAttrExpression.isFuzzySearchEnabled();
        pValueNodeConstraint.setFuzzySearchEnabled(aIsFuzzySearchEnabled == null ? false : aIsFuzzySearchEnabled.booleanValue());
        if (pValueNodeConstraint.isFuzzySearchEnabled())
        {
            // This option is set a the configuration level. But it's possible to override this option at the predicate level. Here, manage the
            // intersection of these settings;
            Float aDefaultSimilarity = pQueryContext.getSearchSource().getDefaultFuzzySearchSimilarity(pQueryContext.getSessionManager());
            Float aSimilarity = pSimpleAttrExpression.getFuzzySearchSimilarity();
            // If a similarity is defined on the expression, we take it otherwise we take the config value.
            if (aSimilarity != null)
            {
                // The bounds are inclusive: 0.0 and 1.0 pass, while 1.2 or -0.1 throws. A value on
                // the expression wins, and the config value is then neither used nor checked.
                if (aSimilarity < 0.0F || aSimilarity > 1.0F)
                    throw new DfSearchException("the value of the similarity set on a expression and used for a fuzzy search must be betwween 0 and 1");
            }
            else if (aDefaultSimilarity != null)
            {
                if (aDefaultSimilarity < 0.0F || aDefaultSimilarity > 1.0F)
                    throw new DfSearchException("the value of the similarity used for a fuzzy search and defined in the dmft_engine_config object must be betwween 0 and 1");
                aSimilarity = aDefaultSimilarity;
            }

            // Null when neither the expression nor the search source gives a similarity.
            pValueNodeConstraint.setFuzzySearchSimilarity(aSimilarity);
        }
    }

    private static void setThesaurusSearchOption(IDfSimpleAttrExpression pSimpleAttrExpression, ValueNodeConstraint pValueNodeConstraint, QueryContext pQueryContext)
            throws DfException
    {
        Boolean aIsThesaurusSearchEnabled = pSimpleAttrExpression.isThesaurusSearchEnabled();
        // A null on the expression falls back to the source setting. Null from both means
        // disabled.
        if (aIsThesaurusSearchEnabled == null)
            aIsThesaurusSearchEnabled = pQueryContext.getSearchSource().isThesaurusSearchEnabled(pQueryContext.getSessionManager());
        pValueNodeConstraint.setThesaurusSearchEnabled(aIsThesaurusSearchEnabled == null ? false : aIsThesaurusSearchEnabled.booleanValue());
        if (pValueNodeConstraint.isThesaurusSearchEnabled())
        {
            // This option is set a the configuration level. But it's possible to override this option at the predicate level. Here, manage the
            // intersection of these settings;
            String aDefaultThesaurusLibrary = pQueryContext.getSearchSource().getDefaultThesaurusLibrary(pQueryContext.getSessionManager());
            String aThesaurusLibrary = pSimpleAttrExpression.getThesaurusLibrary();
            // If a thesaurus library is defined on the expression, we take it otherwise we take the config value.
            pValueNodeConstraint.setThesaurusLibrary(aThesaurusLibrary != null ? aThesaurusLibrary : aDefaultThesaurusLibrary);
        }
    }

    private static ParentNode createNodeExistenceConstraint(IDfAttrExpression expression, SetNode pParentSetNode, String pAttributeName,
            List<String> values, QueryContext pQueryContext) throws DfException
    {
        ParentNode aRootParentNode;
        // Create the path for the attribute and create a valueNodeConstraint with only the predicate value
        ParentNode aLeafParentNode = createValuedNodeParentLeaf(pAttributeName, pQueryContext);

        aRootParentNode = getRootParentNode(aLeafParentNode);

        // Add the node in the the parentSetNode specified in parameter
        pParentSetNode.addParentNode(aRootParentNode);

        // Operator 14 adds no value constraint and instead marks the whole root negative. Any
        // other operator keeps the expression's own operator and values.
        if (expression.getSearchOperationCode() == 14)
            aRootParentNode.setNegative(true);
        else
            aLeafParentNode.getSetNode().addValueNodeConstraint(values, expression.getSearchOperationCode(), expression.getValueDataType());

        return aRootParentNode;
    }

    /**
     * Check if the node of the given nodeName is linked to the rootNode by the given set node operator. If this is the case, it returns the node
     * that satisifies these conditions otherwise it returns null.
     * 
     * @param pRootNode
     *            the root node to test.
     * @param pLinkingOp
     *            the set node operator which link the root parent node to a nodeName.
     * @param pLinkedNodeName
     *            the name of the expected linked node.
     * @return the node that matches both of those conditions otherwise it returns null.
     */
    private static ParentNode isLinked(ParentNode pRootNode, SetNode.OPERATOR_SET pLinkingOp, String pLinkedNodeName)
    {
        ParentNode aLinkedParentNode = null;
        boolean aIsLinkedFound = false;
        SetNode aSetNode = pRootNode.getSetNode();

        // A child is looked up only when the set node's operator equals pLinkingOp. Otherwise the
        // result is null, even if a child has the name.
        if (aSetNode.getOperator() == pLinkingOp)
        {
            // Look for a child parent node with the expected name
            Iterator anItOnPathNodes = aSetNode.getElements().iterator();
            // Only ParentNode elements are compared, by exact case-sensitive name, and the first
            // match ends the scan.
            while (anItOnPathNodes.hasNext() && !aIsLinkedFound)
            {
                PathNode aPathNode = (PathNode) anItOnPathNodes.next();
                if (aPathNode instanceof ParentNode)
                {
                    aLinkedParentNode = (ParentNode) aPathNode;
                    aIsLinkedFound = aLinkedParentNode.getName().equals(pLinkedNodeName);
                }
            }
        }

        // aLinkedParentNode holds the last ParentNode seen even without a match, so the flag, not
        // the variable, decides the result.
        return aIsLinkedFound ? aLinkedParentNode : null;
    }
}
