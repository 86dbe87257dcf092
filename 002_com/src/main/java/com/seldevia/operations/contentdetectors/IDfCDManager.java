package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

/**
 * The context handed to each detector for one operation. An error stays set until
 * resetErrorCondition is called, so a detector that handles an error must reset it. setError
 * requires a nonzero code and a non-empty description. Cancellation is signalled through
 * isCancelPending. init and deinit are reserved and must not be called.
 */
public interface IDfCDManager {
    /**
     * @return API error code
     */
    int getErrorCode();

    /**
     * @return API error description as a string
     */
    String getErrorDesc();

    /**
     * @return true, if a cancellation of the operation is requested
     */
    boolean isCancelPending();

    /**
     * @return Valid session identifier.
     */
    String getSessionId();

    /**
     * Initializes the API calls, reserved, should never be called
     */
    void init();

    /**
     * Deinitializes the API calls, reserved, should never be called
     */
    void deinit();

    /**
     * Resets the API error condition; can be called after API error was processed
     */
    void resetErrorCondition();

    /**
     * Cancels the current API operation
     */
    void cancel();

    void scan(IDfCDDocument cddoc) throws DfException;

    void patch(IDfCDDocument cddoc) throws DfException;

    /**
     * Invokes scan() method of the child content detectors, this method can be called for example to check if the file should be copied only without any scanning
     */
    void invokeChildContentDetectorsScan(IDfContentDetector cd,
                                         IDfCDDocument cddoc) throws DfException;

    /**
     * Invokes patch() method of the child content detectors, this method can be called for example to check if the file should be copied only without any patching
     */
    void invokeChildContentDetectorsPatch(IDfContentDetector cd,
                                          IDfCDDocument cddoc) throws DfException;

    /**
     * Sets custom application error condition. The error code or error description cannot be empty. The caller can retrieve the error details using getErrorCode() and getErrorDesc().
     *
     * @param errorCode error code, reserved - should be nonzero value
     * @param errorDesc error description
     */
    void setError(int errorCode,
                  String errorDesc);
}
