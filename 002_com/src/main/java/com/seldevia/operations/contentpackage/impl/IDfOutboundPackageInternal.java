package com.seldevia.operations.contentpackage.impl;

/**
 * Marks the outbound packages built by this package's factory.
 */
public interface IDfOutboundPackageInternal
{
}
