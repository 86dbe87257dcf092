/*
 * Supplies the list of validation descriptors, throwing DfException when they cannot be obtained.
 */
package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.common.DfException;

import java.util.List;

public interface IValidationDescriptorHandler
{

    public List<IValidationDescriptor> getValidationDescriptors()
        throws DfException;
}
