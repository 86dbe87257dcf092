package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

class QueryPart implements IBooleanCondition
{
    private final String m_aliasName;
    private final DfAttrExpression m_initialExpression;
    private boolean m_isSubQuery;

    @Override
    public String toString() {
        return "queryPartName=" + this.m_aliasName
                + ", expr=" + this.m_initialExpression + "";
    }

    public void setSubQuery(final boolean isSubQuery) {
        m_isSubQuery = isSubQuery;
    }

    // Node of the attribute path tree used to build the VQL representation of a query part
    private class VQLNode
    {
        private String m_name;
        private List<String> m_value;
        private int m_operator;
        private List<VQLNode> m_setOfChildren;
        private List<VQLNode> m_setOfSiblings;
        int m_type;

        private void addSibling(final VQLNode pNode) {
            this.m_setOfSiblings.add(pNode);
        }

        private VQLNode isChild(final String pName) {
            VQLNode aChildNode = null;
            final Iterator anIterator = this.m_setOfChildren.iterator();
            // Stops at the first child whose name matches exactly (case-sensitive); returns null
            // when none does.
            while (anIterator.hasNext() && aChildNode == null) {
                final VQLNode aNode = (VQLNode) anIterator.next();
                if (aNode.m_name.equals(pName)) {
                    aChildNode = aNode;
                }
            }
            return aChildNode;
        }

        /**
         * Merges a ">"-separated attribute path into this tree and returns true only when the
         * first segment equals this node's name. When every segment already exists, nothing is
         * added and the existing leaf keeps its value, operator and type. An empty path returns
         * false.
         */
        public boolean mergeTree(final String pStringPath,
                                 final List<String> pLeafValue,
                                 final int pOperator,
                                 final int pType) {
            // StringTokenizer skips empty tokens, so "a>>b" and a trailing ">" parse the same as
            // "a>b".
            final StringTokenizer aStringTokenizer = new StringTokenizer(pStringPath,
                                                                         ">");
            VQLNode aChildNode = null;
            VQLNode aLastChildNode = null;
            boolean aIsInSamePathFlag = true;
            boolean aIsMergeDone = false;

            // Search path by path until there is no more common path
            String aNodeName;
            if (aStringTokenizer.hasMoreTokens()) {
                aNodeName = aStringTokenizer.nextToken();
                if (aNodeName.equals(this.m_name)) { // The Root must be always common
                    // Go to the next child
                    aIsInSamePathFlag = true;
                    aIsMergeDone = true;
                    aChildNode = this;
                    while (aStringTokenizer.hasMoreTokens() && aIsInSamePathFlag) {
                        aNodeName = aStringTokenizer.nextToken();
                        aLastChildNode = aChildNode;
                        aChildNode = aChildNode.isChild(aNodeName);
                        if (aChildNode == null) {
                            aIsInSamePathFlag = false;
                        }
                    }

                    // The first segment with no matching child is still held in aNodeName, so it
                    // is added under the last node that matched, before the remaining segments.
                    if (!aIsInSamePathFlag) {
                        // The flag only turns false inside the loop, which has already set
                        // aLastChildNode by then.
                        assert aLastChildNode != null;
                        aChildNode = aLastChildNode.addChild(aNodeName);

                        while (aStringTokenizer.hasMoreTokens()) {
                            aNodeName = aStringTokenizer.nextToken();
                            aChildNode = aChildNode.addChild(aNodeName);
                        }
                        // Add leaf value and operator
                        aChildNode.m_value = pLeafValue;
                        aChildNode.m_operator = pOperator;
                        aChildNode.m_type = pType;
                    }
                }
            }
            return aIsMergeDone;
        }

        public List<VQLNode> getSiblings() {
            return this.m_setOfSiblings;
        }

        public String getStringRepresentation() {
            final String aNodeStringRepresentation;
            if (!isLeaf()) {
                final StringBuilder aSubTreeStringRepresentation = new StringBuilder();
                for (final VQLNode aChildNode : getChildren()) {
                    aSubTreeStringRepresentation.append(aChildNode.getStringRepresentation());
                    if (getChildren().size() > 1 && !aChildNode.isLeaf()) {
                        aSubTreeStringRepresentation.insert(0, '(')
                                .append(')');
                    }
                    aSubTreeStringRepresentation.append("<AND>");
                }
                // Drops the trailing "<AND>" (5 characters). For children "a" and "b" this leaves
                // "a<AND>b", which becomes "(a<AND>b)<IN>name". This relies on a non-leaf node
                // having at least one child.
                aSubTreeStringRepresentation.delete(aSubTreeStringRepresentation.length() - 5, aSubTreeStringRepresentation.length());
                if (getChildren().size() > 1) {
                    aSubTreeStringRepresentation.insert(0, '(')
                            .append(')');
                }
                aSubTreeStringRepresentation.append("<IN>").append(this.m_name);
                // A node with both children and its own value becomes
                // "((subtree)<IN>name)<AND>(value part)".
                if (!this.m_value.isEmpty()) {
                    // We need to join this subtree representation with its leaf value representation.
                    aSubTreeStringRepresentation.insert(0, "((").append(")<AND>").append(getValuedNodeRepresentation()).append(')');
                }
                aNodeStringRepresentation = aSubTreeStringRepresentation.toString();
            } else {
                // We're on leaf level
                aNodeStringRepresentation = getValuedNodeRepresentation().toString() ;
            }

            // The root gets one extra pair of parentheses around the whole expression.
            return isRoot() ? '(' + aNodeStringRepresentation + ')' : aNodeStringRepresentation;
        }

        /**
         * Builds the parenthesised condition for this node's own value. The value list must not be
         * empty.
         */
        private StringBuilder getValuedNodeRepresentation()
        {
            final StringBuilder aLeafRepresentation = new StringBuilder();
            aLeafRepresentation.append("(");

            // Handle value of the leaf
            String aValue;
            assert (this.m_value.isEmpty() == false);

            // The values are formatted according to the attribute type
            m_value = formatValue(this.m_value, m_type);
                // Every operator except 11 uses only the first value.
                aValue = m_value.get(0);

            // Operator codes: 1 in, 2 not in, 3 >, 4 <, 5 >=, 6 <=, 7 starts, 8 contains,
            // 9 not contains, 10 ends, 11 any of several values
            switch (this.m_operator) {
                case 1:
                    aLeafRepresentation.append(aValue)
                            .append("<IN>")
                            .append(this.m_name);
                    break;
                case 2:
                    aLeafRepresentation.append("<NOT>")
                            .append(aValue)
                            .append("<IN>")
                            .append(this.m_name);
                    break;
                case 3:
                    aLeafRepresentation.append(this.m_name)
                            .append(">")
                            .append(aValue);
                    break;
                case 4:
                    aLeafRepresentation.append(this.m_name)
                            .append("<")
                            .append(aValue);
                    break;
                case 5:
                    aLeafRepresentation.append(this.m_name)
                            .append(">=")
                            .append(aValue);
                    break;
                case 6:
                    aLeafRepresentation.append(this.m_name)
                            .append("<=")
                            .append(aValue);
                    break;
                case 7:
                    aLeafRepresentation.append(this.m_name)
                    .append("<STARTS>")
                    .append(aValue);
                    break;
                case 8:
                    aLeafRepresentation.append(this.m_name)
                            .append("<CONTAINS>")
                            .append(aValue);
                    break;
                case 9:
                    aLeafRepresentation.append("<NOT>")
                            .append(this.m_name)
                            .append("<CONTAINS>")
                            .append(aValue);
                    break;
                case 10:
                    aLeafRepresentation.append(this.m_name)
                            .append("<ENDS>")
                            .append(aValue);
                    break;
                case 11:
                    aLeafRepresentation.append("(");
                    for (final String anIndividualValue : this.m_value) {
                        aLeafRepresentation.append(anIndividualValue).append("<OR>");
                    }
                    // Removes the trailing "<OR>" (4 characters). Values "x" and "y" give
                    // "((x<OR>y)<IN>name)" once the outer parentheses are added.
                    aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length())
                            .append(")<IN>")
                            .append(this.m_name);

                    break;
                // Unknown operator codes are rendered the same as code 1.
                default:
                    aLeafRepresentation.append(aValue)
                            .append("<IN>")
                            .append(this.m_name); // IN operator by default
                    break;
            }
            aLeafRepresentation.append(")");
            return aLeafRepresentation;
        }
    }
}
