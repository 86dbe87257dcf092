/*
 * Stand-in for xtrim.data.BackendSettings of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the settings, chiefly the credential, used to search one backend.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * Settings for searching one backend.
 */
public class BackendSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Credential credential;

    public BackendSettings(Credential credential) {
        this.credential = credential;
    }

    /** Settings with a login name and password. */
    public BackendSettings(String login, String password) {
        this(new PasswordCredential(login, password));
    }

    public String toString() {
        return "backend settings with " + credential;
    }
}
