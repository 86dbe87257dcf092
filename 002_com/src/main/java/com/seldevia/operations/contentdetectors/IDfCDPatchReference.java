package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

/**
 * A reference can be given a new file path only once. After a successful patch, patched() must be
 * called. requestNewFilePath returns false once the reference is patched.
 */
public interface IDfCDPatchReference extends IDfCDReference {

    /**
     * Must be called if the reference is successfully patched
     */
    void patched();

    /**
     * @return true, if the reference was already patched
     */
    boolean isPatched();

    /**
     * Requests new file path for temporary refernece copy. The file path can be set only once per reference. The path must exist, must have READ, WRITE and DELETE permissions.
     *
     * @param newPath Must contain directory path and the new file name.
     * @return false and sets the API error condition, if the file refernece was already patched
     */
    boolean requestNewFilePath(String newPath) throws DfException;
}
