/*
 * Adds paired setters and getters to the copy operation for assembly copying, relationship fixup
 * and an integer lifecycle state.
 */
package com.seldevia.operations;

/**
 * Copy operation options that only the operations package sets or reads.
 */
public interface IDfCopyOperationInternal extends IDfCopyOperation, IDfOperationInternal
{
    public abstract void enableCopyAssemblies(boolean shouldCopyAssemblies);

    public abstract boolean isEnabledCopyAssemblies();

    public abstract void enableFixupRelationships(boolean shouldFixupRelationships);

    public abstract boolean isEnabledFixupRelationships();

    public abstract void setLifecycleState(int lifecycleState);

    public abstract int getLifecycleState();
}
