package com.seldevia.storage;

/**
 * IStorePolicy represents the policy allowed to be stored by the StoreAccessor.
 *
 */
@InterfaceVersion(version = "1.0")
public interface IStorePolicy {
}
