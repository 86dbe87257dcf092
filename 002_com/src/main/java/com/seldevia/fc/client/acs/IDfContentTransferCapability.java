/*
 * Names one content transfer capability. The four deprecated constants hold the same instances as
 * the fields of DfContentTransferCapabilities, so a reference comparison between the two forms is
 * true.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfContentTransferCapability
{
  @Deprecated
  public static final IDfContentTransferCapability READ = DfContentTransferCapabilities.READ;

  @Deprecated
  public static final IDfContentTransferCapability WRITE = DfContentTransferCapabilities.WRITE;

  @Deprecated
  public static final IDfContentTransferCapability ASYNCHRONOUS_WRITE = DfContentTransferCapabilities.ASYNCHRONOUS_WRITE;

  @Deprecated
  public static final IDfContentTransferCapability PREDICTIVE_CACHING = DfContentTransferCapabilities.PREDICTIVE_CACHING;

  public abstract String getName();
}
