/*
 * Builds query text for a set node by joining the strings generated for its child path nodes with
 * "and" or "or", then adding a word-distance clause when one applies. getStringValue first runs a
 * SetNodeVisitor over the whole set and uses its answers to choose how each child is rendered.
 * Ordinary children get marker cleanup, optional parentheses and a trailing operator. Merged
 * full-text children are folded into one group through the "?FTCONSTRAINT" placeholder. The parent
 * node given to setParentNodeToReturn is passed to every child rendering, so it takes effect only
 * if it is set before getStringValue runs.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.StrBuilder;

class SetNodeGenerator implements IPathNodeLanguageGenerator {
    private SetNode m_setNode;
    /**
     * Passed unchanged to PathNodeVisitorFactory for each child and never read here otherwise.
     */
    private ParentNode m_parentNodeToReturn;

    SetNodeGenerator(SetNode pSetNode) {
        this.m_setNode = pSetNode;
    }

    public void setParentNodeToReturn(ParentNode parentNodeToReturn) {
        m_parentNodeToReturn = parentNodeToReturn;
    }

    @Override
    public String getStringValue() throws DfException {
        StrBuilder setNodeRepresentation = new StrBuilder();
        List childNodes = m_setNode.getElements();
        SetNodeVisitor setNodeVisitor = new SetNodeVisitor();
        // The visitor must see the whole set before the loop, because its answers on merging,
        // simple expressions and parentheses decide each child's branch.
        setNodeVisitor.visit(m_setNode);
        boolean isFirstMerged = true;
        if (!setNodeVisitor.isEmpty()) {
            int generatedChildNodesCount = 0;

            for (PathNode childNode : (List<PathNode>) childNodes) {
                String childNodeAsString = PathNodeVisitorFactory.getStringValue(childNode, m_parentNodeToReturn);
                // Children that render to null or an empty string are skipped and not counted, so
                // they add no operator.
                if (childNodeAsString == null || "".equals(childNodeAsString)) {
                    continue;
                }
                ++generatedChildNodesCount;
                if (!setNodeVisitor.isMergedValueNode(childNode) && !setNodeVisitor.isMergedSetNode(childNode)) {
                    // In a simple expression the child is appended as is, with no marker removal
                    // and no operator; this is also why the trailing operator is not removed
                    // later.
                    if (setNodeVisitor.isSimpleExpression()) {
                        setNodeRepresentation.append(childNodeAsString);
                        continue;
                    }
                    childNodeAsString = childNodeAsString.replaceAll(Pattern.quote("?PATHNAME?LINK"), "");
                    if (setNodeVisitor.isNotParentNode(childNode))
                        childNodeAsString = childNodeAsString.replaceAll(Pattern.quote("?PATHNAME?INDLINK"), "");
                    if (SetNodeVisitor.isParenthesesNeeded(childNode, m_setNode.getOperator()))
                        childNodeAsString = Constants.addParentheses(childNodeAsString);
                    setNodeRepresentation.append(childNodeAsString);
                    // Each ordinary child ends with an operator, and removeExtraOperator strips
                    // the last one: children "a" and "b" under AND give "a and b and ", then "a
                    // and b".
                    setNodeRepresentation.append(getLogicalOp());
                    continue;
                }
                // isFirstMerged is cleared after the first merged child, so only that child opens
                // the placeholder group.
                addFTMergedNode(setNodeRepresentation, childNodeAsString, setNodeVisitor, isFirstMerged, childNode);
                isFirstMerged = false;
            }

            // Runs only when at least one child produced text, so an empty builder is never
            // trimmed.
            if (generatedChildNodesCount > 0) {
                // drop the placeholder left behind by the merged full-text nodes
                setNodeRepresentation.deleteAll("?FTCONSTRAINT");
                if (!setNodeVisitor.isSimpleExpression())
                    removeExtraOperator(setNodeRepresentation);
            }
        }

        if (setNodeVisitor.containsOnlyContainsNodes() && setNodeVisitor.getExpressionNodesCount() > 1
                && m_setNode.getDistance() != null) {
            addPositionalOperator(setNodeRepresentation);
        }
        return setNodeRepresentation.toString();
    }

    private void addPositionalOperator(StrBuilder setNodeRepresentation) {
        PositionalOperator aPositionalOperator = m_setNode.getDistance();
        // A count of 5 with ordering gives " distance at most 5 words ordered".
        setNodeRepresentation.append(" distance at most ").append(aPositionalOperator.getCount()).append(" words");
        if (aPositionalOperator.isOrdered())
            setNodeRepresentation.append(" ordered");
    }

    private void removeExtraOperator(StrBuilder setNodeRepresentation) {
        assert setNodeRepresentation.length() >= getLogicalOp().length();
        // Cuts as many characters as the operator string holds, assuming the builder ends with
        // that operator.
        setNodeRepresentation.delete(setNodeRepresentation.length() - getLogicalOp().length(),
                setNodeRepresentation.length());
    }

    public void addFTMergedNode(StrBuilder setNodeRepresentation, String childNodeAsString,
                                SetNodeVisitor setNodeVisitor, boolean firstMerged, PathNode pathNode) {
        // The first merged child opens a group that ends in the placeholder, and later merged
        // children are inserted just before that placeholder. With "x" then "y" under AND, the
        // result is "(x?FTCONSTRAINT) and ", then "(x ftand y?FTCONSTRAINT) and ".
        if (firstMerged) {
            StrBuilder strBuilder = new StrBuilder(childNodeAsString);
            if (setNodeVisitor.isFTParenthesesNeeded(pathNode, m_setNode))
                strBuilder = new StrBuilder(ValueNodeConstraintGenerator
                        .addFTConstraintParenthseses(strBuilder.toString()));
            // placeholder where later merged nodes are inserted
            strBuilder.append("?FTCONSTRAINT");
            if (!setNodeVisitor.isSimpleExpression()) {
                strBuilder.insert(0, "(").append(")");
                setNodeRepresentation.append(strBuilder);
                setNodeRepresentation.append(getLogicalOp());
            } else {
                setNodeRepresentation.append(strBuilder);
            }
        } else {
            String expressionPart = ValueNodeConstraintGenerator.getFTRepresentationPart(childNodeAsString);
            if (setNodeVisitor.isFTParenthesesNeeded(pathNode, m_setNode))
                expressionPart = '(' + expressionPart + ')';
            // Keeping the placeholder at the end of the replacement lets the next merged child be
            // added after this one.
            setNodeRepresentation.replaceAll("?FTCONSTRAINT", getFTLogicalOp() + expressionPart + "?FTCONSTRAINT");
        }
    }

    private String getLogicalOp() {
        // Any operator other than AND or OR falls back to "and".
        StringBuilder anOpKeyword = new StringBuilder("and");
        switch (m_setNode.getOperator()) {
            case AND:
                anOpKeyword = new StringBuilder("and");
                break;
            case OR:
                anOpKeyword = new StringBuilder("or");
                break;
            default:
                break;
        }
        // The surrounding spaces keep the operator apart from the operands, and
        // removeExtraOperator counts them in the length it cuts.
        anOpKeyword.insert(0, " ").append(" ");
        return anOpKeyword.toString();
    }

    private String getFTLogicalOp() {
        // Every operator except OR uses the full-text "ftand".
        String anOpKeyword = " ftand ";
        switch (m_setNode.getOperator()) {
            case OR:
                anOpKeyword = " ftor ";
                break;
            default:
                break;
        }
        return anOpKeyword;
    }
}
