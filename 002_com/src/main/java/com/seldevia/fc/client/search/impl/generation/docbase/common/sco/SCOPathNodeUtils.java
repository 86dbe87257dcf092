package com.seldevia.fc.client.search.impl.generation.docbase.common.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

//function to create special constraints
public class SCOPathNodeUtils
{
	
	/**
	 * Special constraints extend the parent node with valued node branches,
	 * one for each indexed special constraint of the query part's join path.
	 * 
	 * @param pParentNode the parent node to update
	 * @param pQueryPart the query part containing a join path with special Constraints to insert
	 * @throws DfException if a branch cannot be merged into the parent node
	 */
    public static void addSpecialConstraints(final ParentNode pParentNode, final QueryPart pQueryPart) throws DfException
    {
    	// Without a join path there are no special constraints, so the parent node is left
    	// unchanged.
    	if (pQueryPart.getJoinPath()!=null)
    	{
    		for (final SpecialValue aSpecialValue : pQueryPart.getJoinPath().getSpecialConstraints()) {
		    	// Constraints whose impacted type is not indexed add no branch.
		    	if (aSpecialValue.getImpactedDocumentumType().isIndexed())
		    	{	
					int anOperator = 1;
						
					// CONTAINS changes the operator only for STRING values; a non-string CONTAINS
					// keeps 1.
					if (aSpecialValue.getOperator().equals(SpecialValue.OP.CONTAINS))
					{
						if (aSpecialValue.getType().equals(SpecialValue.Type.STRING)) {
							anOperator = 8;
						}
					}	
					// IN is checked after CONTAINS and sets 11 whatever the value type.
					if (aSpecialValue.getOperator().equals(SpecialValue.OP.IN)){
						anOperator=11;
					}
					
					// The value type is 2 only for STRING values and 1 for every other type.
					int anIDfValueType=2;
					
					if (aSpecialValue.getType() != SpecialValue.Type.STRING)	{
						anIDfValueType = 1;
					}
	        		// The cast assumes the XML backend mapping is an XmlMapping; any other mapping
	        		// class throws ClassCastException.
	        		final XmlMapping aXmlMapping = (XmlMapping) aSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.XML);
	        		PathNodeUtils.mergeValuedNodeBranch(pParentNode, aXmlMapping.getXMLMapping(), aSpecialValue.getValue(), anOperator, anIDfValueType);
	        	}   		
    		}
    	}
    }
}
