/*
 * Renders a parent node as query text. It starts from the text of the node's set node, then uses a
 * visitor over the node's children to decide whether to append an IN marker and the node's name. A
 * root node gets its whole text wrapped in parentheses.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.common.DfException;

class ParentNodeGenerator implements IPathNodeLanguageGenerator {

    private ParentNode m_pathNode;

    public String getStringValue() throws DfException {
        return new StringBuilder().append(getStringRepresentation()).toString();
    }

    public String getStringRepresentation() throws DfException {
    	StringBuilder representation = new StringBuilder();
		representation.append(PathNodeVisitorFactory.getStringValue(this.m_pathNode.getSetNode()));					
		ParentNodeVisitor visitor = new ParentNodeVisitor();
		this.m_pathNode.acceptVisitor(visitor);
		// The name is skipped when the only child is a value constraint. Otherwise, if there is
		// exactly one non-set child, the marker is placed before the name.
		if(!visitor.hasOnlyOneChildWhichIsValueNodeConstraint()){
			if(visitor.hasOneChildWhichIsNotSetNode()){
				representation.append("<IN>");
			}
			representation.append(m_pathNode.getName());
		}
		// the root node is wrapped in parentheses
		if(this.m_pathNode.isRoot()){
			// For example, set text "a" and name "b" with the marker render as "(a<IN>b)" at the
			// root.
			representation.insert(0,'(').append(')');
		}
		return representation.toString();
	}

    public ParentNodeGenerator(ParentNode pParentNode) {
    	this.m_pathNode = pParentNode;
    }

}
