/*
 * Rebuilds a full-text path-node tree as a copy and merges sibling parent branches that can be
 * combined. The visit methods walk the input depth first. Each node is mirrored into the copy at
 * m_currentPathNode, the insertion point, which moves down as parent and set nodes are entered.
 * For a set with several elements, visitSetNode first tries pairwise merges. Merged branches are
 * attached as they are, and unmerged ones are copied by visiting them with the insertion point
 * restored afterwards. optimizeFulltextTree starts the walk and returns the copy only when at
 * least one merge happened.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeMergerUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NodeMerger extends PathNodeVisitor
{

    // // Private Members

    private PathNode m_currentPathNode;

    /**
     * Root of the copy, set by whichever parent or set node is visited first.
     */
    private PathNode m_rootPathNode;

    /**
     * Set once any merge succeeds, and decides whether optimizeFulltextTree returns the copy or
     * the input.
     */
    private boolean  m_isMergeDone;

    // // Public Methods

    public NodeMerger() {
        m_currentPathNode = null;

        m_rootPathNode = null;

        m_isMergeDone = false;
    }

    public PathNode optimizeFulltextTree(PathNode pPathNode) throws DfException {
        pPathNode.acceptVisitor(this);

        // Without a merge the input is returned unchanged and the copy is dropped.
        return m_isMergeDone ? m_rootPathNode : pPathNode;
    }

    @Override
    public void visit(ParentNode pParentNode) throws DfException {
        // The first node visited becomes the root. Otherwise the insertion point is cast to
        // SetNode, so a parent can only be added under a set.
        if (m_currentPathNode == null) {
            m_currentPathNode = new ParentNode(pParentNode.getName());

            m_rootPathNode = m_currentPathNode;
        } else {
            m_currentPathNode =
              ((SetNode) m_currentPathNode).addParentNode(pParentNode.getName(),
                pParentNode.isDirectlyUpLinked());
        }

        ((ParentNode) m_currentPathNode).setNegative(pParentNode.isNegative());

        // The child set is visited while the new parent is the insertion point, so visit(SetNode)
        // takes its ParentNode branch.
        pParentNode.getSetNode().acceptVisitor(this);
    }

    @Override
    public void visit(ValueNodeConstraint pLeafNode) throws DfException {
        // A value constraint needs an enclosing set. One at the top of the walk has no insertion
        // point, so an exception is thrown.
        if (m_currentPathNode != null) {
            ValueNodeConstraint aValueNodeConstraint =
              ((SetNode) m_currentPathNode).addValueNodeConstraint(pLeafNode
                .getValue(), pLeafNode.getOperator(), pLeafNode.getType());

            // addValueNodeConstraint takes only value, operator and type, so every other search
            // option is copied separately.
            aValueNodeConstraint.setDateFormat(pLeafNode.getDateFormat());

            aValueNodeConstraint.setAreWildcardsContained(pLeafNode
              .containsWildcards());

            aValueNodeConstraint.setExactMatchEnabled(pLeafNode
              .isExactMatchEnabled());

            aValueNodeConstraint.setFuzzySearchEnabled(pLeafNode
              .isFuzzySearchEnabled());

            aValueNodeConstraint.setFuzzySearchSimilarity(pLeafNode
              .getFuzzySearchSimilarity());

            aValueNodeConstraint.setIsPhrase(pLeafNode.isPhrase());

            aValueNodeConstraint.setIsUTCSupported(pLeafNode.isUTCSupported());

            aValueNodeConstraint.setThesaurusLibrary(pLeafNode
              .getThesaurusLibrary());

            aValueNodeConstraint.setThesaurusSearchEnabled(pLeafNode
              .isThesaurusSearchEnabled());
        } else {
            throw new DfException("Not supported: cannot be cloned");
        }
    }

    @Override
    public void visit(SetNode pSetNode) throws DfException {
        if (m_currentPathNode == null) {
            m_currentPathNode = new SetNode(pSetNode.getOperator());

            m_rootPathNode = m_currentPathNode;
        } else if (m_currentPathNode instanceof SetNode) {
            m_currentPathNode =
              ((SetNode) m_currentPathNode).addSetNode(pSetNode.getOperator());
        } else {
            //for AND set nodes we can skip the set node duplication
            if (pSetNode.getOperator().equals(SetNode.OPERATOR_SET.AND)) {
                m_currentPathNode = ((ParentNode) m_currentPathNode).getSetNode();
            } else {
                // Any operator other than AND gets a new nested set inside the parent's set node,
                // and that nested set becomes the insertion point.
                m_currentPathNode =
                  ((ParentNode) m_currentPathNode).getSetNode().addSetNode(pSetNode
                    .getOperator());
            }
        }

        // The copied set is now the insertion point that visitSetNode fills.
        visitSetNode(pSetNode);
    }

    // // Private Methods

    private void cloneAndVisitUnmergedPathNodes(List<PathNode> pSetOfPathNodes)
      throws DfException {
        for (PathNode aPathNode : pSetOfPathNodes) {
            // Visiting a parent or set node moves the insertion point deeper. It is saved and
            // restored so each sibling attaches to the same set.
            PathNode aPreviousCurrentPathNode = m_currentPathNode;

            aPathNode.acceptVisitor(this);

            m_currentPathNode = aPreviousCurrentPathNode;
        }
    }

    private void visitSetNode(SetNode pSetNode) throws DfException {
        List<PathNode> aSetOfPathNodesToBeCloned = new ArrayList<PathNode>();

        List<PathNode> aSetOfMergedPathNodes = new ArrayList<PathNode>();

        // A set with no elements adds nothing to the copy.
        if (pSetNode.getElements().size() > 1) {

            LinkedList<PathNode> aSetOfPathNodesToMerge1 =
              new LinkedList<PathNode>();

            aSetOfPathNodesToMerge1.addAll(pSetNode.getElements());

            while (!aSetOfPathNodesToMerge1.isEmpty()) {
                boolean aIsMerged = false;

                PathNode aFirstPathNode = aSetOfPathNodesToMerge1.pollFirst();

                // A snapshot of the remaining nodes is scanned, so removing merged partners from
                // the outer list does not disturb this scan.
                LinkedList<PathNode> aSetOfPathNodesToMerge2 =
                  new LinkedList<PathNode>(aSetOfPathNodesToMerge1);

                if (aFirstPathNode instanceof ParentNode) {
                    // Only the original first node is checked. After a merge, the merged result
                    // stays the first node for the later candidates.
                    if (PathNodeUtils.isUpperBranchOptimizable(aFirstPathNode)) {
                        while (!aSetOfPathNodesToMerge2.isEmpty()) {
                            PathNode aSecondPathNode =
                              aSetOfPathNodesToMerge2.pollFirst();

                            if (aSecondPathNode instanceof ParentNode) {
                                if (PathNodeUtils
                                  .isUpperBranchOptimizable(aSecondPathNode)) {
                                    // A null result counts as no merge, and the second node stays
                                    // in the outer list to be tried later as a first node.
                                    PathNode aMergedPathNode =
                                      PathNodeMergerUtils.mergeBranches(
                                        (ParentNode) aFirstPathNode,
                                        (ParentNode) aSecondPathNode,
                                        pSetNode.getOperator());

                                    if (aMergedPathNode != null) {
                                        aFirstPathNode = aMergedPathNode;

                                        aIsMerged = true;

                                        // The partner is removed so it is not polled again. For
                                        // elements A, B, C where only A and C merge: A is polled,
                                        // B fails, C merges into A' and is removed, and A' goes to
                                        // the merged list. Then B is polled alone and goes to the
                                        // clone list.
                                        aSetOfPathNodesToMerge1
                                          .remove(aSecondPathNode);
                                    }
                                }
                            }
                        }
                    }
                }

                if (aIsMerged) {
                    aSetOfMergedPathNodes.add(aFirstPathNode);

                    m_isMergeDone = true;
                } else {
                    aSetOfPathNodesToBeCloned.add(aFirstPathNode);
                }
            }

            ((SetNode) m_currentPathNode).addPathNodes(aSetOfMergedPathNodes);

            // Merged nodes are attached before the unmerged ones are copied, so in the copy the
            // merged branches come first whatever their original position.
            cloneAndVisitUnmergedPathNodes(aSetOfPathNodesToBeCloned);
        } else if (pSetNode.getElements().size() == 1) {
            //in case we have a set node with only one element
            pSetNode.getElements().get(0).acceptVisitor(this);
        }
    }
}
