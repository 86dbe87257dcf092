/*
 * Walks every name in the intrinsic module registry and checks that its implementation class can
 * be found on the test class path. The private map is read by reflection to get the full name set,
 * and each name is looked up. Plain modules and generated aspect classes are skipped, and TBOs
 * must also implement IDfPersistentObject. Failures are collected rather than thrown, so a single
 * run reports them all.
 */
package com.seldevia.fc.client.impl.bof.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.IDfPersistentObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class IntrinsicModuleRegistryTest
{
    @Test
    void everyRegisteredTypeAndAspectResolvesToALoadableClass() throws ReflectiveOperationException
    {
        IntrinsicModuleRegistry registry = IntrinsicModuleRegistry.getInstance();
        // The registry offers lookup by name but no listing, so the private map's key set is the
        // source of names.
        Field modules = IntrinsicModuleRegistry.class.getDeclaredField("m_intrinsicModules");
        modules.setAccessible(true);
        List<String> unresolved = new ArrayList<String>();
        for (Object name : ((Map<?, ?>) modules.get(registry)).keySet())
        {
            IModuleMetadata metadata = registry.lookup(null, (String) name, "repo");
            // Operation modules are left to the operations area; aspect classes of the generated
            // package are made by their generator when the aspect is loaded.
            if (metadata.getModuleType() == ModuleType.Module
                    || metadata.getImplementationClassName().startsWith("com.seldevia.generated."))
                continue;
            try
            {
                // initialize is false, so no static initializer of an implementation class runs
                // during the check.
                Class<?> implementation = Class.forName(metadata.getImplementationClassName(), false,
                        getClass().getClassLoader());
                // A TBO class that loads but is not a persistent object is reported in the same
                // list as a missing class.
                if (metadata.getModuleType() == ModuleType.TBO && !IDfPersistentObject.class.isAssignableFrom(implementation))
                    unresolved.add(name + " is no persistent object");
            }
            catch (ClassNotFoundException e)
            {
                unresolved.add(name + " -> " + metadata.getImplementationClassName());
            }
        }
        // Comparing with an empty list puts every unresolved entry into the failure message.
        assertEquals(List.of(), unresolved);
    }
}
