/*
 * Checks DfManagedConnectionFactory without a server. The factory it creates for the container
 * passes each request to the ConnectionManager and unwraps failures into SQLException.
 * buildConnectionRequestInfo merges the request, the factory's configured settings and Subject
 * credentials. Settings made through the setters stay on the factory and shape every later merge
 * until they are set back to null. Factories compare equal by their configuration, which decides
 * which credentials a factory accepts.
 */
package com.seldevia.fc.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.Collections;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

import org.junit.jupiter.api.Test;

class DfManagedConnectionFactoryTest
{
    private static DfConnectionRequestInfo request(String docbase, String user, String password)
    {
        DfConnectionRequestInfo info = new DfConnectionRequestInfo();
        info.setDocbaseName(docbase);
        info.setUser(user);
        info.setPassword(password);
        return info;
    }

    @Test
    void containerConnectionFactoryAsksItsManagerForAConnectionOfThisFactory() throws Exception
    {
        DfManagedConnectionFactory factory = new DfManagedConnectionFactory();
        Object[] asked = new Object[2];
        // Records what it was asked for, then throws a ResourceException linked to an
        // SQLException, to show what the caller receives.
        ConnectionManager manager = (mcf, info) -> {
            asked[0] = mcf;
            asked[1] = info;
            SQLException cause = new SQLException("no docbroker");
            ResourceException refused = new ResourceException("refused");
            refused.setLinkedException(cause);
            throw refused;
        };
        IDfConnectionFactory connections = (IDfConnectionFactory) factory.createConnectionFactory(manager);
        // getConnection throws the linked SQLException, with its message kept.
        SQLException e = assertThrows(SQLException.class, () -> connections.getConnection("repo", request(null, "joe", "pw")));
        assertEquals("no docbroker", e.getMessage());
        assertSame(factory, asked[0]);
        // The docbase given to getConnection is written into the request. That request then equals
        // one built with repo, so requests compare by value.
        assertEquals(request("repo", "joe", "pw"), asked[1]);

        // Without a ConnectionManager, createConnectionFactory is not supported.
        assertThrows(NotSupportedException.class, factory::createConnectionFactory);
        // A set with no managed connection of this factory gives null, which leaves the container
        // to create a new one.
        assertNull(factory.matchManagedConnections(Collections.singleton("other"), null, request("repo", "joe", "pw")));
    }

    @Test
    void requestsAreMergedOverTheConfiguredSettings() throws Exception
    {
        DfManagedConnectionFactory factory = new DfManagedConnectionFactory();
        DfConnectionRequestInfo passed = request("repo", "joe", "pw");
        // With nothing configured, the same request object is returned unchanged.
        assertSame(passed, factory.buildConnectionRequestInfo(null, passed));

        factory.setDocbaseName("main");
        factory.setUserName("admin");
        factory.setPassword("secret");
        factory.setDomain("corp");
        // Configured settings replace the request's values: the empty docbase, the null user and
        // the password ignored all give way to main, admin and secret, and domain corp is added.
        DfConnectionRequestInfo merged = factory.buildConnectionRequestInfo(null, request("", null, "ignored"));
        DfConnectionRequestInfo expected = request("main", "admin", "secret");
        expected.setDomain("corp");
        assertEquals(expected, merged);

        DfConnectionRequestInfo principal = request("other", "joe", null);
        principal.setPrincipalMode(true);
        // In principal mode, the request's docbase and user are kept and the password stays null,
        // even with settings configured.
        merged = factory.buildConnectionRequestInfo(null, principal);
        assertEquals("other", merged.getDocbaseName());
        assertEquals("joe", merged.getUser());
        assertNull(merged.getPassword());
        assertTrue(merged.getPrincipalMode());
        // Merging reads the factory's settings and leaves them unchanged.
        assertEquals("main", factory.getDocbaseName());

        factory.setDocbaseName(null);
        factory.setUserName(null);
        factory.setPassword(null);
        factory.setDomain(null);
        // Once every setting is cleared, the passed request is again returned as the same object.
        assertSame(passed, factory.buildConnectionRequestInfo(null, passed));
    }

    @Test
    void aSubjectGivesTheUserOnlyThroughACredentialIssuedForAnEqualFactory() throws Exception
    {
        DfManagedConnectionFactory factory = new DfManagedConnectionFactory();
        factory.setDocbaseName("repo");
        DfManagedConnectionFactory other = new DfManagedConnectionFactory();
        other.setDocbaseName("elsewhere");

        Subject subject = new Subject();
        PasswordCredential foreign = new PasswordCredential("eve", "x".toCharArray());
        foreign.setManagedConnectionFactory(other);
        subject.getPrivateCredentials().add(foreign);
        // The credential was issued for a factory with a different docbase, so it is ignored and
        // the user stays null.
        assertNull(factory.buildConnectionRequestInfo(subject, request(null, null, null)).getUser());

        DfManagedConnectionFactory twin = new DfManagedConnectionFactory();
        twin.setDocbaseName("repo");
        PasswordCredential own = new PasswordCredential("joe", "pw".toCharArray());
        own.setManagedConnectionFactory(twin);
        // twin is a separate object with the same docbase, so its credential is accepted: the
        // factory compares by configuration, not identity.
        subject.getPrivateCredentials().add(own);
        DfConnectionRequestInfo merged = factory.buildConnectionRequestInfo(subject, request(null, null, null));
        // The credential supplies the user and password, and the configured docbase fills in the
        // docbase.
        assertEquals(request("repo", "joe", "pw"), merged);

        // A user given in the request takes priority over the Subject's credential.
        merged = factory.buildConnectionRequestInfo(subject, request(null, "ann", "a"));
        assertEquals("ann", merged.getUser());
        // A different docbase makes the two factories unequal, which is why the foreign credential
        // was skipped above.
        assertFalse(factory.equals(other));
    }
}
