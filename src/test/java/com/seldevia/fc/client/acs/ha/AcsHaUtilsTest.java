/*
 * Checks that install, given a repository that no docbroker knows, throws a DfException whose
 * whole message is the session error.
 */
package com.seldevia.fc.client.acs.ha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfException;

class AcsHaUtilsTest
{
    @Test
    void installWithoutARepositoryStopsAtTheSession()
    {
        DfException e = assertThrows(DfException.class,
            () -> AcsHaUtils.install("no_such_repository", "user", "secret", "acs1", "0800000c80000001", 9080, "localhost", "http"));
        assertEquals("ERROR::: could not create a session", e.getMessage());
    }
}
