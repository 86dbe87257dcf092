/*
 * Exception type for principal-session errors. It has factories for two fixed message ids and a
 * converter that turns any exception into this type.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public class DfPrincipalException extends DfServiceException {

    /**
     * If e already is a DfPrincipalException, it is returned unchanged. A DfException is rewrapped
     * keeping its message id and arguments. Any other exception is rewrapped using its plain
     * message text. In both rewrapped cases e becomes the cause.
     */
    public static DfPrincipalException convertToPrincipalException(Exception e) {
        return (e instanceof DfPrincipalException) ? (DfPrincipalException) e :
                ((e instanceof DfException) ? new DfPrincipalException(((DfException) e).getMessageId(), ((DfException) e).getArguments(), e) :
                        new DfPrincipalException(e.getMessage(), e));
    }

    /**
     * Neither factory passes message arguments.
     */
    public static DfPrincipalException newBadPrincipalSessionException() {
        return new DfPrincipalException("DFC_SESSION_BAD_PRINCIPAL_SESSION");
    }

    public static DfPrincipalException newNoPrincipalSupportException() {
        return new DfPrincipalException("DFC_SESSION_NO_PRINCIPAL_SUPPORT");
    }

    public DfPrincipalException() {
        super();
    }

    public DfPrincipalException(Throwable cause) {
        super(cause);
    }

    public DfPrincipalException(String message) {
        super(message);
    }

    public DfPrincipalException(String message, Throwable cause) {
        super(message, cause);
    }

    public DfPrincipalException(String messageId, Object[] arguments) {
        super(messageId, arguments);
    }

    public DfPrincipalException(String messageId, Object[] arguments, Throwable cause) {
        super(messageId, arguments, cause);
    }

}
