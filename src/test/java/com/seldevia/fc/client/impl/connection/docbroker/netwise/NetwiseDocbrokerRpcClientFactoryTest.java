/*
 * Checks that, with the anonymous-cipher preference turned on, constructing either Netwise RPC
 * client factory drops only "anon" from the JVM-wide jdk.tls.disabledAlgorithms security property.
 * For each factory class the test resets that property, clears the private static trust-store flag
 * by reflection so the constructor repeats its once-per-process setup, builds the factory and
 * compares the property. The finally block puts the preference and the property back because both
 * are shared by every test in the JVM.
 */
package com.seldevia.fc.client.impl.connection.docbroker.netwise;

import com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClientFactory;
import com.seldevia.fc.common.DfPreferences;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.security.Security;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NetwiseDocbrokerRpcClientFactoryTest
{
    @Test
    void anonymousCiphersLiftOnlyJavasAnonRestriction() throws Exception
    {
        // Saved so the finally block can restore the process-wide value.
        String disabled = Security.getProperty("jdk.tls.disabledAlgorithms");
        // The list set in the loop with only the "anon" entry removed.
        String withoutAnon = "SSLv3, TLSv1, RC4, DH keySize < 1024, NULL";
        DfPreferences preferences = DfPreferences.getInstance();
        preferences.loadProperty(DfPreferences.DFC_SECURITY_SSL_USE_ANONYMOUS_CIPHER, "true");
        try
        {
            // each factory sets up its trust store once a process; other tests may have done so already
            for (Class<?> factory : new Class<?>[] {NetwiseDocbrokerRpcClientFactory.class, NetwiseDocbaseRpcClientFactory.class})
            {
                // Reset before each factory, or the second factory would find the list already
                // stripped by the first.
                Security.setProperty("jdk.tls.disabledAlgorithms", "SSLv3, TLSv1, RC4, DH keySize < 1024, anon, NULL");
                Field initialized = factory.getDeclaredField("s_isTrustStoreInitialized");
                initialized.setAccessible(true);
                // The flag is static, so the instance argument to set is null.
                initialized.set(null, false);
                factory.getConstructor().newInstance();
                // The factory's simple name is the failure message, showing which of the two
                // failed.
                assertEquals(withoutAnon, Security.getProperty("jdk.tls.disabledAlgorithms"), factory.getSimpleName());
            }
        }
        finally
        {
            // Runs even when an assertion fails.
            preferences.loadProperty(DfPreferences.DFC_SECURITY_SSL_USE_ANONYMOUS_CIPHER, null);
            Security.setProperty("jdk.tls.disabledAlgorithms", disabled);
        }
    }
}
