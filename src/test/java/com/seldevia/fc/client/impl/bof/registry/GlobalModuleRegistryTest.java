/*
 * Checks that a service listed only in the local DBOR file can be described and built without a
 * global registry. The test points the local client's DBOR at a temporary properties file with one
 * service entry. It reads that entry's descriptor and the descriptor list from a
 * GlobalModuleRegistry made with no session, then builds the service both through the client and
 * through DfModuleManager.
 */
package com.seldevia.fc.client.impl.bof.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.bof.classmgmt.DfModuleManager;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.DfDbBaseOverrides;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GlobalModuleRegistryTest
{
    @Test
    void aServiceRegisteredInTheLocalDborIsMadeWithoutAGlobalRegistry(@TempDir File dir) throws Exception
    {
        File file = new File(dir, "dbor.properties");
        // There is one line per service: the name as key, then a comma-separated kind,
        // implementation class and version; the descriptor assertions read the last two back.
        Files.writeString(file.toPath(), "demo.IOverridesService=service,com.seldevia.fc.expr.DfDbBaseOverrides,1.0\n");
        IDfClient client = DfClient.getLocalClient();
        // The local client is shared by the whole test run, so this DBOR change is visible to
        // every other test until it is undone below.
        DfSimpleDbor dbor = (DfSimpleDbor) client.getDbor();
        dbor.setFile(file);
        try
        {
            GlobalModuleRegistry registry = new GlobalModuleRegistry(null);
            IDfModuleDescriptor descriptor = registry.getServiceDescriptor("demo.IOverridesService");
            assertEquals("com.seldevia.fc.expr.DfDbBaseOverrides", descriptor.getImplementationClassName());
            assertEquals("1.0", descriptor.getVersion());
            List<String> listed = new ArrayList<String>();
            // The enumeration yields untyped elements, hence the cast; exactly one name is
            // expected, so no other service may be listed.
            for (IDfEnumeration services = registry.getServiceDescriptors(); services.hasMoreElements(); )
                listed.add(((IDfModuleDescriptor) services.nextElement()).getObjectName());
            assertEquals(List.of("demo.IOverridesService"), listed);
            assertEquals(DfDbBaseOverrides.class.getName(),
                    client.newService("demo.IOverridesService", client.newSessionManager()).getClass().getName());
            // the older module manager, which the docbasic overrides use, reads the same DBOR
            assertEquals(DfDbBaseOverrides.class, DfModuleManager.getInstance().newService("demo.IOverridesService", null).getClass());
        }
        finally
        {
            // Restoring the default DBOR location in finally keeps a failed assertion from leaving
            // the temporary file in place for later tests.
            dbor.setURL(dbor.getDefaultDbor());
        }
    }
}
