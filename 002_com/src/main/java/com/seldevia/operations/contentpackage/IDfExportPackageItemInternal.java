package com.seldevia.operations.contentpackage;

import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;

/**
 * Export item as seen by the export operation: the public item plus the outbound internals.
 */
public interface IDfExportPackageItemInternal extends IDfExportPackageItem, IDfOutboundPackageItemInternal
{
}
