package com.seldevia.operations;

/**
 * Operation that asks the content servers to cache the content of the objects added to it ahead of
 * their use. Its settings are operation properties.
 */
public interface IDfPredictiveCachingOperation extends IDfOperation
{
}
