/*
 * Stand-in for xtrim.data.PasswordCredential of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a login name and password for a backend.
 */
package xtrim.data;


/**
 * A login name and its password.
 */
public class PasswordCredential implements Credential {

    private static final long serialVersionUID = 1L;

    private final String login;
    private final String password;

    PasswordCredential(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String toString() {
        return "password credential of " + login + (password == null ? " without password" : "");
    }
}
