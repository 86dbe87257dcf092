/*
 * Checks getULUserSid under a JAAS Configuration that returns SidLoginModule as its only entry for
 * any login name. That module always succeeds and adds a fixed NT SID principal on commit, so the
 * helper's result should equal "DM-UL-S-1-5-21-7". The global configuration is saved first and
 * restored in finally.
 */
package com.seldevia.fc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.security.auth.NTSidUserPrincipal;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.spi.LoginModule;

import org.junit.jupiter.api.Test;

class UnifiedLoginHelperTest
{
    /** Logs in the Windows user whose SID is S-1-5-21-7. */
    public static class SidLoginModule implements LoginModule
    {
        /**
         * Set by initialize, which JAAS calls before login and commit. commit relies on it being
         * set.
         */
        private Subject m_subject;

        public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState,
                               Map<String, ?> options)
        {
            m_subject = subject;
        }

        public boolean login()
        {
            return true;
        }

        public boolean commit()
        {
            // The principal is added only at commit, the second phase of a JAAS login.
            m_subject.getPrincipals().add(new NTSidUserPrincipal("S-1-5-21-7"));
            return true;
        }

        public boolean abort()
        {
            return true;
        }

        public boolean logout()
        {
            return true;
        }
    }

    @Test
    void ulUserSidIsThePrefixFollowedByTheRestOfTheUsersSid()
    {
        Configuration saved = Configuration.getConfiguration();
        // The anonymous configuration ignores the name argument, so any login context name the
        // helper uses gets this module.
        Configuration.setConfiguration(new Configuration()
        {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name)
            {
                // A single REQUIRED entry with no options.
                return new AppConfigurationEntry[] {new AppConfigurationEntry(SidLoginModule.class.getName(),
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, Map.of())};
            }
        });
        try
        {
            assertEquals("DM-UL-S-1-5-21-7", UnifiedLoginHelper.getULUserSid());
        }
        finally
        {
            // The configuration is JVM-wide, so it is put back even when the assertion fails.
            Configuration.setConfiguration(saved);
        }
    }
}
