package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.common.DfException;

import org.apache.commons.lang3.text.StrBuilder;

/**
 * Generates xquery for a ParentNode.
 * 
 * @see IPathNodeLanguageGenerator
 */
class ParentNodeGenerator implements IPathNodeLanguageGenerator
{
    	private ParentNode m_parentNode; 
    	/**
    	 * Node whose subtree the query should return. It may be null, and it is compared by
    	 * identity with m_parentNode and with the nodes on its own parent chain.
    	 */
    	private ParentNode m_parentNodeToReturn;

    	/** Constructor for ParentNodeGenerator. */
    	ParentNodeGenerator(final ParentNode pParentNode) {    		
    		
    		m_parentNode = pParentNode;
    	}
        
        /**
         * Sets the node that should be returned after the search.
         *
         * @param parentNodeToReturn the m_parentNodeToReturn to set
         */                                                                      
        public void setParentNodeToReturn(ParentNode parentNodeToReturn) {       
        	m_parentNodeToReturn = parentNodeToReturn;                           
        }            
        
        @Override
       	public String getStringValue() throws DfException
        {                                                                     
            String ret = null;                                                   
            StrBuilder parentNodeRepresentation = new StrBuilder();                                           
                                                                                 
            SetNodeVisitor setNodeVisitor = new SetNodeVisitor();                
            // The visitor must walk the set node before isEmpty() and isSimpleExpression() are
            // read below.
            m_parentNode.getSetNode().acceptVisitor(setNodeVisitor);             
                                                                                 
            if (setNodeVisitor.isEmpty()) {                                           
                // The setNode of the parentNode is empty, so just paste names of parent nodes
            	parentNodeRepresentation.append(m_parentNode.getName());                                                                      
            }                                                                    
            else {                                                               
                StrBuilder setNodeRepresentation = getSetNodeRepresentation(setNodeVisitor);                                                      
                                                                                 
                // Checked only when assertions are enabled; otherwise an empty representation
                // passes on unchanged.
                assert(setNodeRepresentation.length() > 0) : "The setNodeRepresentationBuilder shouldn't be empty here as this case is detected by the visitor.";                                        
               
                //Apply correct subnodes attributes links.
                setNodeRepresentation.replaceAll(Constants.DIRECT_LINK_TEMPLATE, Constants.DIRECT_LINK);                 
                // StrBuilder.replaceAll replaces literal text, not a regex, so the "?" in the
                // markers needs no escaping here. Links are resolved before the next line so that
                // a "//" on both sides of "." exists to be collapsed, e.g. "a//.//b" becomes
                // "a//b".
                setNodeRepresentation.replaceAll(Constants.INDIRECT_LINK_TEMPLATE, Constants.INDIRECT_LINK);          
                setNodeRepresentation.replaceAll(Constants.INDIRECT_LINK + Constants.XQUERY_DOT_REFERENCE + Constants.INDIRECT_LINK, Constants.INDIRECT_LINK);
                
                //Apply an appropriate name for visualizing the link to the father. 
                if (m_parentNode.isDirectlyUpLinked()) {
                	setNodeRepresentation.replaceAll(Constants.REALPATHNAME_TEMPLATE, m_parentNode.getName());
                } else {
                	// Inserted after the collapse above, so this ".//" prefix is kept as it is.
                	setNodeRepresentation.replaceAll(Constants.REALPATHNAME_TEMPLATE, Constants.XQUERY_DOT_REFERENCE + Constants.INDIRECT_LINK + m_parentNode.getName());
                }
                                                                                 
                //Apply the subnodes conditions to the tree node.
                if (setNodeVisitor.isSimpleExpression() && m_parentNode != m_parentNodeToReturn) {  
                	
                	//Store the parent's name if the condition should apply to the father.
                    setNodeRepresentation.replaceAll(Constants.PATHNAME_TEMPLATE, m_parentNode.getName());
                    // Simple case: the set node's text is the whole condition, with "?PATHNAME"
                    // already replaced by this node's name.
                    parentNodeRepresentation.append(setNodeRepresentation);                                    
                }                                                                
                else {
                                                                                     
                    // We have complex subnodes conditions - move them to the constraints part.                              
                	parentNodeRepresentation.append(Constants.COMPOUND_SUBTREE_TEMPLATE);                                                          
                	// Only the template is in the builder at this point. The name fills
                	// "?NODENAME" before the constraint is inserted, so a "?NODENAME" inside the
                	// constraint text is not replaced. For example, name "item" and constraint "c"
                	// give "item[c]".
                	parentNodeRepresentation.replaceAll(Constants.NODE_NAME_TEMPLATE, m_parentNode.getName());                     
                                                                                     
                    // Insert the conditions to the template.                        
                    parentNodeRepresentation.replaceAll(Constants.CONSTRAINT_TEMPLATE, setNodeRepresentation.toString());          
                                                                                     
                    //The compound condition is useless to the parent as it references only the subnodes
                    parentNodeRepresentation.replaceAll(Constants.PATHNAME_TEMPLATE, Constants.XQUERY_DOT_REFERENCE);                             
                                                                                     
                    // Add the name of the 'select' node, If it is not last in the path.    
                    if (m_parentNodeToReturn != null) { 
                              
                        // Adds the path to the node to return after the predicate, only when such
                        // a node is set.
                        appendSelectionNode(parentNodeRepresentation);
                    }                                                            
                }                                                                
            }                                                                    
                                                                                 
            //Check whether this node is a negative one.                     
            if (m_parentNode.isNegative()) { 
            	
                //Add 'not(' expression.
            	String not = Constants.XQUERY_NOT + Constants.LEFT_PARENTHESIS;
            	
            	//Check wether should apply the not to the father.
            	if (!m_parentNode.isDirectlyUpLinked()) {
            		not += Constants.XQUERY_DOT_REFERENCE + Constants.INDIRECT_LINK;
            	}

            	// The "not(" wraps only this node's own text; the path-and-link prefix added below
            	// stays outside it. For example, an indirectly linked node "x" with an empty set
            	// node becomes "not(.//x)".
            	parentNodeRepresentation.insert(0, not);                    
                                                                             
            	parentNodeRepresentation.append(Constants.RIGTH_PARENTHESIS);                       
            }                                                                
                                                                             
            // Only the root's text is unescaped and returned without a prefix. Other nodes keep
            // "?PATHNAME" and a link marker for the caller to resolve.
            if (m_parentNode.isRoot()) {                                     
                                                                             
                // No '/' should be added when we are processing root node.  
                ret = Constants.cleanEscapedString(parentNodeRepresentation.toString());                 
            }                                                                
            else {                                                           
                                                                             
                // Add the name of the parent node and path type.            
                if (m_parentNode.isDirectlyUpLinked()) {                     
                	parentNodeRepresentation.insert(0, Constants.PATHNAME_TEMPLATE + Constants.DIRECT_LINK_TEMPLATE); 
                    
                } else {                                                    
                	parentNodeRepresentation.insert(0, Constants.PATHNAME_TEMPLATE + Constants.INDIRECT_LINK_TEMPLATE);  
                }                                                            
                                                                             
                ret = parentNodeRepresentation.toString();                           
            }                                                                
            
            // Never null here, since both branches above assign ret.
            return ret;
        }                                                                        
        
                
        private StrBuilder getSetNodeRepresentation(SetNodeVisitor setNodeVisitor) 
        throws DfException {
       
           StrBuilder setNodeRepresentation;
           
           // Must stay identical to the test in getStringValue, whose simple branch expects text
           // built together with the node to return.
           if (setNodeVisitor.isSimpleExpression() && m_parentNode != m_parentNodeToReturn) {
               //Only attribute values to compare with: pass the node to return
               //along with the set node.
               setNodeRepresentation = new StrBuilder(
                       PathNodeVisitorFactory.getStringValue(m_parentNode.getSetNode(), 
                                                       m_parentNodeToReturn));
           } else {
               setNodeRepresentation = 
               new StrBuilder(PathNodeVisitorFactory.getStringValue(m_parentNode.getSetNode()));
           }
               
           return setNodeRepresentation;
   }

        private void appendSelectionNode(StrBuilder parentNodeRepresentation) {
            
            // Build the path from this node down to the 'select' node, using
            // ' / ' or ' // ' depending on whether each node is a direct or indirect child.
            StrBuilder selectionNodeHierarchy = new StrBuilder();                    
                                                                                 
            ParentNode workingParentNode = m_parentNodeToReturn;                                   
            // Walks up from the node to return. It stops at this node, or at null when this node
            // is not one of its ancestors.
            while (workingParentNode != m_parentNode && workingParentNode != null)       
            {                                                                    
                selectionNodeHierarchy.insert(0, workingParentNode.getName());               
                                                                                 
                //Apply the correct link type (1-1, 1-M).
                if (workingParentNode.isDirectlyUpLinked()) {                    
                	// The link prepended is the one between the working node and its own parent.
                	// For example, this -> a (direct) -> b (indirect, returned) gives "/a//b".
                	selectionNodeHierarchy.insert(0, Constants.DIRECT_LINK);                          
                } else {                                                            
                	selectionNodeHierarchy.insert(0, Constants.INDIRECT_LINK);                     
                }                                                                
                                                                                 
                workingParentNode = workingParentNode.getParentNode();                   
            }                                                                        
                                                                                 
            // Append the path only if the 'select' node lies below this node.
            if (workingParentNode == m_parentNode) {                                 
                // Nothing is appended when the node to return is this node (empty path) or lies
                // outside this node's subtree.
                parentNodeRepresentation.append(selectionNodeHierarchy);                              
            }                                                                    
        }
}
