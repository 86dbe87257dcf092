/*
 * Turns a join path into query expressions, appending them to an expression set that the caller
 * supplies. insertDQL handles the path's reference keys first and its special constraints after.
 * Each reference key becomes a comparison between a column of its owner type and a column of its
 * referenced type, and both types are registered in the FROM clause through GenerationMapping. The
 * table set with skipJoinFor is shared state that insertDQL reads: it suppresses joins touching
 * that table and makes a special constraint on it throw. getJoinKeyWith finds the far side of the
 * first reference key touching a given table.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;

import java.util.Iterator;

/**
 * Generates the join conditions between types when building the DQL for a SCO query.
 * The joins come from the reference keys and special constraints of a join path;
 * joins touching the table given to {@link #skipJoinFor(String)} are left out.
 */
class JoinGenerator {
    /**
     * Supplies each type's query name and collects FROM entries.
     */
    private GenerationMapping m_mapping;
    private JoinPath m_definition;
    /**
     * Null means no join is skipped.
     */
    private String m_skipJoinOnTable;

    JoinGenerator(JoinPath definition, GenerationMapping mapping) {
        m_skipJoinOnTable = null;
        m_definition = definition;
        m_mapping = mapping;
    }

    /**
     * Takes effect only for later insertDQL calls, and the last call wins. Passing null clears the
     * skip.
     */
    public void skipJoinFor(String table) {
        m_skipJoinOnTable = table;
    }

    /**
     * Scans keys in path order and answers from the first key whose owner or referenced name
     * matches, checking the owner first. For a key from A.x to B.y, "A" gives (B, y) and "B" gives
     * (A, x). Returns null when no key matches.
     */
    public JoinKey getJoinKeyWith(String table) {
        for (Iterator iterator = m_definition.getReferenceKeys().iterator(); iterator.hasNext();) {
            DocumentumType.ReferenceKey key = (DocumentumType.ReferenceKey)iterator.next();
            String owner = key.m_OwnerType.getName();
            String ref = key.m_ReferencedType.getName();
            if (owner.equals(table))
                return new JoinKey(key.m_ReferencedType, key.m_ReferencedField);
            if (ref.equals(table))
                return new JoinKey(key.m_OwnerType, key.m_ReferenceKey);
        }

        return null;
    }

    public void insertDQL(IDfExpressionSet parentExpression)
        throws DfQueryGenerationException, DfException
    {
        DocumentumType.ReferenceKey referenceKey;
        // The add runs in the loop's update clause, after each next(), so every key is processed
        // before any constraint.
        for (Iterator iterator = m_definition.getReferenceKeys().iterator(); iterator.hasNext(); addSimpleAttrExpression(parentExpression, referenceKey))
            referenceKey = (DocumentumType.ReferenceKey)iterator.next();

        SpecialValue aSpecialValue;
        for (Iterator iterator = m_definition.getSpecialConstraints().iterator(); iterator.hasNext(); addSpecialConstraintExpression(parentExpression, aSpecialValue))
            aSpecialValue = (SpecialValue)iterator.next();

    }

    private void addSimpleAttrExpression(IDfExpressionSet expressionSet, DocumentumType.ReferenceKey referenceKey) {
        // A key touching the skipped table at either end adds no expression and puts neither type
        // in FROM.
        if (m_skipJoinOnTable != null && (m_skipJoinOnTable.equals(referenceKey.m_OwnerType.getName()) || m_skipJoinOnTable.equals(referenceKey.m_ReferencedType.getName())))
            return;
        // Both sides are "queryName.column", so a key from A.x to B.y compares aliasA.x with
        // aliasB.y.
        expressionSet.addSimpleAttrExpression(m_mapping.getTableMapping(referenceKey.m_OwnerType) + '.' + referenceKey.m_ReferenceKey, 507, 1, true, false, m_mapping.getTableMapping(referenceKey.m_ReferencedType) + '.' + referenceKey.m_ReferencedField);
        // FROM entries come from getFromAlias, so they carry the alias when it differs from the
        // type name.
        m_mapping.addInFromClause(getFromAlias(referenceKey.m_OwnerType));
        m_mapping.addInFromClause(getFromAlias(referenceKey.m_ReferencedType));
    }

    private void addSpecialConstraintExpression(IDfExpressionSet pParentExpressionSet, SpecialValue pSpecialValue)
        throws DfQueryGenerationException, DfException
    {
        // These defaults stay for types other than STRING and NUMERIC, and for STRING or NUMERIC
        // operators other than CONTAINS and IN.
        int anIDfValue = 6;
        int anOperator = 1;
        // A single value containing a dot takes precedence over the declared type and gets the
        // same codes as join expressions.
        if (pSpecialValue.getValue().size() == 1 && (pSpecialValue.getValue().get(0)).contains(".")) {
            anIDfValue = 507;
            anOperator = 1;
        } else
        if (pSpecialValue.getType() == SpecialValue.Type.STRING) {
            anIDfValue = 2;
            if (pSpecialValue.getOperator() == SpecialValue.OP.CONTAINS)
                anOperator = 8;
            if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                anOperator = 11;
        } else
        if (pSpecialValue.getType() == SpecialValue.Type.NUMERIC) {
            anIDfValue = 1;
            if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                anOperator = 11;
        }
        // A constraint whose alias has no DOCBASE mapping adds nothing.
        if (pSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE) != null) {
            DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping)pSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
            DocumentumType documentType = aDocumentumAttributeMapping.getMappedDocumentumType();
            // A constraint on the skipped table is an error rather than being silently dropped.
            if (m_skipJoinOnTable != null && documentType.getName().equals(m_skipJoinOnTable)) {
                String args[] = {
                    (new StringBuilder()).append("We should not have a special value on the root type: ").append(documentType.getName()).append(".").append(aDocumentumAttributeMapping.getMappedAttribute()).toString()
                };
                throw new DfQueryGenerationException("QUERY_GENERATION_EXCEPTION2", args);
            }
            String aDocumentTypeName = m_mapping.getTableMapping(documentType);
            // Exactly one value gives a simple expression. Zero or several values go to a
            // value-list expression, so an empty value list yields an empty DfList.
            if (pSpecialValue.getValue().size() == 1)
                pParentExpressionSet.addSimpleAttrExpression((new StringBuilder()).append(aDocumentTypeName).append(".").append(aDocumentumAttributeMapping.getMappedAttribute()).toString(), anIDfValue, anOperator, true, false, pSpecialValue.getValue().get(0));
            else
                pParentExpressionSet.addValueListAttrExpression((new StringBuilder()).append(aDocumentTypeName).append(".").append(aDocumentumAttributeMapping.getMappedAttribute()).toString(), anIDfValue, anOperator, true, false, new DfList(pSpecialValue.getValue().toArray()));
        }
    }

    /**
     * Returns the type name, followed by its query alias when the two differ.
     */
    private String getFromAlias(DocumentumType pDocumentumType) {
        // With name "type_a" and query name "a" the result is "type_a a". If the two are equal,
        // only the name is returned.
        String anObjectTypeName = pDocumentumType.getName();
        String anObjectTypeQueryName = m_mapping.getTableMapping(pDocumentumType);
        if (!anObjectTypeName.equals(anObjectTypeQueryName))
            anObjectTypeName = (new StringBuilder()).append(anObjectTypeName).append(" ").append(anObjectTypeQueryName).toString();
        return anObjectTypeName;
    }

    /**
     * The type and column on the far side of a reference key, as returned by getJoinKeyWith.
     */
    public static class JoinKey
    {

        public DocumentumType table;
        public String attribute;

        public JoinKey(DocumentumType referencedType, String referenceKey)
        {
            table = referencedType;
            attribute = referenceKey;
        }
    }

    /**
     * Supplied by the caller so that aliases and the FROM clause are kept outside this generator.
     */
    public static interface GenerationMapping
    {

        public abstract void addInFromClause(String alias);

        public abstract String getTableMapping(DocumentumType type);
    }
}
