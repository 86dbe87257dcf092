/*
 * Records the joins one by one as code of this package adds them, keeping the reference keys in
 * the order added, and appends the special values gathered along the path to a list that the query
 * generation reads.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The joins that lead from the root type to the type of a mapped attribute (reference keys, in
 * order) and the special values that constrain the types on the way.
 */
public class JoinPath
{
    private final List<DocumentumType.ReferenceKey> m_referenceKeys = new ArrayList<DocumentumType.ReferenceKey>();
    private final List<SpecialValue> m_specialValues = new ArrayList<SpecialValue>();

    JoinPath()
    {
    }

    /**
     * Package-private, so only this package can extend a path, while special constraints can be
     * added from anywhere.
     */
    void addReferenceKey(DocumentumType.ReferenceKey pReferenceKey)
    {
        m_referenceKeys.add(pReferenceKey);
    }

    public Collection<DocumentumType.ReferenceKey> getReferenceKeys()
    {
        return m_referenceKeys;
    }

    public void addSpecialConstraints(Collection<SpecialValue> pSetOfConstraints)
    {
        m_specialValues.addAll(pSetOfConstraints);
    }

    public List<SpecialValue> getSpecialConstraints()
    {
        return m_specialValues;
    }
}
