package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType.ReferenceKey;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue.Type;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;

/**
 * Generate the join
 *
 */
class JoinGenerator {

	/**
	 * Interface for the mapping.
	 * 
	 */
	public interface GenerationMapping {

		/**
		 * To used by the generator, to get the mapping.
		 * @param pDocType the doc type
		 * @return the table alias
		 */
		String getTableMapping(DocumentumType pDocType);
		
		/**
		 * To add something, we need to update the generation state
		 * Note that it is not possible to add directly in the from clause
		 * @param pFromClause what to add in the from clause
		 */
		void addInFromClause(String pFromClause);

	}

	/**
	 * Simple class to encapsulate the constraint of the join.
	 * The reference is always toward the referenced
	 *  
	 */
	public static class JoinKey {
		/**
		 * Constructor
		 * @param pReferencedType the referenced
		 * @param pReferenceKey the key 
		 */
		public JoinKey(DocumentumType pReferencedType, String pReferenceKey) {
			table = pReferencedType;
			attribute = pReferenceKey;
		}
		/** The referenced table */
		public DocumentumType table;
		/** The referenced key */
		public String attribute;
	}

	/**
	 * No table is skipped until skipJoinFor is called.
	 */
	JoinGenerator(JoinPath definition, GenerationMapping mapping) {
		m_skipJoinOnTable = null;
		m_definition = definition;
		m_mapping = mapping;
	}

	/**
	 * Marks a table on which no join expression is inserted.
	 * 
	 * @param pTable the table
	 */
	public void skipJoinFor(String pTable) {
		// Only one table can be skipped. A later call replaces it, and null turns skipping off.
		m_skipJoinOnTable = pTable;
	}

	/**
	 * Determine the key for the join with a given table
	 * This key gives the constraint, to join is joinable with the table.
	 * @param pTable the table
	 * @return the constraint for the join
	 */
	public JoinKey getJoinKeyWith(String pTable) {
		JoinKey result = null;
			// The first reference key touching pTable wins, in the order getReferenceKeys returns
			// them. If no key involves pTable, the result is null.
			for (ReferenceKey aReferenceKey : m_definition.getReferenceKeys() ) {

				String tmpDocTypeMappedDocType = aReferenceKey.m_OwnerType.getName();
				String tmpDocTypeMappedReferencedType = aReferenceKey.m_ReferencedType.getName();
				
				// If pTable owns the key, the constraint points at the referenced side, and the
				// reverse for the next check, so the key always names the other table.
				if (tmpDocTypeMappedDocType.equals(pTable)) {
					result = new JoinKey(aReferenceKey.m_ReferencedType, aReferenceKey.m_ReferencedField);
					break;
				}
				if (tmpDocTypeMappedReferencedType.equals(pTable)) {
					result = new JoinKey(aReferenceKey.m_OwnerType, aReferenceKey.m_ReferenceKey);
					break;
				}
			}
		return result;
	}

	/**
	 * Insert all the DQL for this relation, in the engine.
	 * @param parentExpression the parent expression to insert the DQL
	 * @exception DfQueryGenerationException the DfQueryGenerationExcpetion
	 * @exception DfException the DfException
	 */
	public void insertDQL(IDfExpressionSet parentExpression)
		throws DfQueryGenerationException, DfException {
		
			// For each reference key, we have to add an expression on this key
			for(ReferenceKey aReferenceKey : m_definition.getReferenceKeys()) {
				// Join conditions are added before the special-value conditions.
				addSimpleAttrExpression(parentExpression, aReferenceKey);
			}
			
			// For each special value we have to add an expression on it
			for(SpecialValue aSpecialValue : m_definition.getSpecialConstraints()) {
				addSpecialConstraintExpression(parentExpression, aSpecialValue);
			}
	
	}

	/**
	 * Add the new Expression in the Expression Set and update the from clause
	 * 
	 * @param expressionSet the expression set
	 * @param referenceKey the ReferenceKey
	 */
	private void addSimpleAttrExpression(IDfExpressionSet expressionSet,
			ReferenceKey referenceKey) {
		
		//	Must not insert joint on the skiped table
		if (m_skipJoinOnTable != null&& (m_skipJoinOnTable.equals(referenceKey.m_OwnerType.getName()) || m_skipJoinOnTable.equals(referenceKey.m_ReferencedType.getName()))) {
			// A key is left out when either end is the skipped table, and nothing is added to the
			// from clause for it.
			return;
		}
		
		// Construct Expression
		expressionSet.addSimpleAttrExpression(
				// The referring type
				m_mapping.getTableMapping(referenceKey.m_OwnerType) + '.'
						+ referenceKey.m_ReferenceKey,
				507, 1, true,
				false,
				// The referenced type
				m_mapping.getTableMapping(referenceKey.m_ReferencedType) + '.'
						+ referenceKey.m_ReferencedField);

		// update the generation state
		m_mapping.addInFromClause(getFromAlias(referenceKey.m_OwnerType));
		// Both ends are registered in the from clause, so the join expression never names an alias
		// that has no from entry.
		m_mapping.addInFromClause(getFromAlias(referenceKey.m_ReferencedType));
	}

	/**
	 * Inserts a Special value condition
	 * 
	 * @param pParentExpressionSet the expression set to add the condition to
	 * @param pSpecialValue the special value to insert
	 * @throws DfException 
	 * @throws DfQueryGenerationException if the special value is on the skipped table
	 */
	private void addSpecialConstraintExpression(IDfExpressionSet pParentExpressionSet,
			SpecialValue pSpecialValue)
	throws DfQueryGenerationException, DfException {

		// Value type and operator codes as expected by the expression set
		int aType = 6;
		int anOperator = 1;
		// Picks the type and operator codes for the value expression. When the single value
		// contains a ".", it uses the same type code as the join expressions, whatever the value
		// type; otherwise STRING and NUMERIC get their own codes, and IN overrides the default
		// operator.
		if (pSpecialValue.getValue().size() == 1
				&& String.valueOf(pSpecialValue.getValue().get(0)).contains(".")) {
			aType = 507;
			anOperator = 1;
		}
		else if (pSpecialValue.getType() == Type.STRING) {
			aType = 2;
			if (pSpecialValue.getOperator() == SpecialValue.OP.CONTAINS) {
				anOperator = 8;
			}
			if (pSpecialValue.getOperator() == SpecialValue.OP.IN) {
				anOperator = 11;
			}
		}
		else if (pSpecialValue.getType() == Type.NUMERIC) {
			aType = 1;
			if (pSpecialValue.getOperator() == SpecialValue.OP.IN) {
				anOperator = 11;
			}
		}

		// Add into the query, on the right table.
		DocumentumAttributeMapping aMapping = (DocumentumAttributeMapping) pSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
		DocumentumType documentType = aMapping.getMappedDocumentumType();
		// Special values on the skipped table are an error rather than being dropped silently,
		// unlike reference keys, which are just left out.
		if (m_skipJoinOnTable != null && documentType.getName().equals(m_skipJoinOnTable)) {
			String[] arguments = new String[] { "We should not have a special value on the root type: " 
					+ documentType.getName() + "." + aMapping.getMappedAttribute()};
			throw new DfQueryGenerationException("QUERY_GENERATION_EXCEPTION2", arguments);
		}
		String aDocumentTypeName = m_mapping.getTableMapping(documentType);
	
		// Perform the call ..
		if (pSpecialValue.getValue().size() == 1) {
			// With exactly one value, a simple expression is built from that element, which is
			// cast to String. Any other count, including zero, goes through the value-list form.
			pParentExpressionSet.addSimpleAttrExpression( 
					// The referring type
					aDocumentTypeName+ '.'
					+ aMapping.getMappedAttribute(),
					aType, anOperator, true,
					false, pSpecialValue.getValue().get(0));
			
		}
		else {
			pParentExpressionSet.addValueListAttrExpression(
					// The referring type
					aDocumentTypeName+ '.'
							+ aMapping.getMappedAttribute(),
					aType, anOperator, true,
					false, new DfList(pSpecialValue.getValue().toArray()));			
		}
	}
	
	/**
	 * Generates the from alias for the type
	 * 
	 * @param pDocumentumType the doc type
	 * @return the from alias
	 */
	private String getFromAlias(DocumentumType pDocumentumType) {
		
		String anObjectTypeName = pDocumentumType.getName();
		String anObjectTypeQueryName = m_mapping.getTableMapping(pDocumentumType);

		// A type whose alias differs gets "name alias". For example, a type "dm_document" mapped
		// to "d1" gives "dm_document d1". When the mapping returns the name itself, only the name
		// is used.
		if (!anObjectTypeName.equals(anObjectTypeQueryName)) {
			anObjectTypeName += (" " + anObjectTypeQueryName);
		}

		return anObjectTypeName;
	}

	private GenerationMapping m_mapping;
	private JoinPath m_definition;
	private String m_skipJoinOnTable;
	
}
