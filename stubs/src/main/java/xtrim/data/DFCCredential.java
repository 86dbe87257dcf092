/*
 * Stand-in for xtrim.data.DFCCredential of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the full login data of a repository client, passed on to backends that accept it.
 */
package xtrim.data;


/**
 * Login data of a repository client: user, password, domain, extra user argument and the
 * application's id and token. The scheme names the login method, "dfc" unless a factory for
 * another method made it.
 */
public class DFCCredential implements Credential {

    private static final long serialVersionUID = 1L;

    private final String scheme;
    private String user;
    private String password;
    private String domain;
    private String userArg1;
    private String applicationId;
    private String applicationToken;

    DFCCredential() {
        this("dfc");
    }

    public DFCCredential(String scheme) {
        this.scheme = scheme;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUserArg1(String userArg1) {
        this.userArg1 = userArg1;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationToken(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public String toString() {
        return scheme + " credential of " + (domain == null ? "" : domain + "\\") + user
                + (userArg1 == null ? "" : " (" + userArg1 + ")")
                + (applicationId == null ? "" : " for application " + applicationId)
                + (password == null && applicationToken == null ? " without secret" : "");
    }
}
