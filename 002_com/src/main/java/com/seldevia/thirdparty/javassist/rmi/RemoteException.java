package com.seldevia.thirdparty.javassist.rmi;

/**
 * Unchecked, so methods that throw it need not declare it.
 */
public class RemoteException extends RuntimeException {
    /**
     * Constructs a RemoteException with a reason message.
     *
     * @param s	the message.
     */
    public RemoteException(String s) {
        super(s);
    }

    /**
     * Constructs a RemoteException with a cause.
     *
     * @param e	the cause.
     */
    public RemoteException(Exception e) { super("by " + e.toString()); }
}
