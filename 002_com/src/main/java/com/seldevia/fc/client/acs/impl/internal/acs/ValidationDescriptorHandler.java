/*
 * Supplies validation descriptors by asking the global registry ACS cache each time; the handler
 * keeps no state of its own.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptorHandler;
import com.seldevia.fc.common.DfException;

import java.util.List;

class ValidationDescriptorHandler implements IValidationDescriptorHandler
{
  /**
   * Package-private, so only classes in this package can create the handler.
   */
  ValidationDescriptorHandler()
  {
  }

  public List<IValidationDescriptor> getValidationDescriptors() throws DfException 
  {
    return GlobalRegistryAcsCache.getAllValidationDescriptors().getValidationDescriptors();
  }
}
