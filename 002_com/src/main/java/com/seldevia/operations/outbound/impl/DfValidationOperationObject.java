/*
 * The object of a validation operation. It only replaces the operation properties with outbound
 * ones, built fresh for each object.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.DfOutOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * Object of a validation operation: the content fetched to be parsed against its grammar.
 */
public class DfValidationOperationObject extends DfOutboundOperationObject
{
    /**
     * Each object gets its own outbound properties.
     */
    private final DfOutOpObjProps m_properties;

    public DfValidationOperationObject(IOperation op) throws DfException
    {
        super(op);
        m_properties = new DfOutOpObjProps();
    }

    @Override
    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }
}
