/*
 * Stand-in for xtrim.rmiapi.LoginException of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the search server refused the account.
 */
package xtrim.rmiapi;


/**
 * The search server refused the login.
 */
public class LoginException extends Exception {

    private static final long serialVersionUID = 1L;

    public LoginException(String message) {
        super(message);
    }
}
