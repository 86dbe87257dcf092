/*
 * Stand-in for the browser plug-in API netscape.security.PrivilegeManager (old Netscape Java
 * plug-in, not served by any registry). Only the member the project calls is here.
 */
package netscape.security;

/**
 * Grants named privileges to the calling code. Outside a Netscape browser no sandbox restricts
 * native linking or property reads, so every privilege is already held and nothing has to be
 * lifted.
 */
public final class PrivilegeManager {

    private PrivilegeManager() {
    }

    /**
     * Enables the named privilege target, such as "UniversalLinkAccess".
     */
    public static void enablePrivilege(String target) {
        // Outside the browser there is no sandbox: the caller already holds every privilege.
    }
}
