/*
 * Checks that a module class loader from ClassLoaderFactory loads module classes from a cached jar
 * and applies the module's class loading filters to its parent. The test writes a jar holding one
 * empty class built with javassist. It then describes a module whose filters name a wildcard
 * package and one exact class, gets the module loader over the shared loader and adds the jar's
 * URL before any lookup.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfId;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javassist.ClassPool;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassLoaderFactoryTest
{
    @Test
    void aModuleLoaderLoadsItsClassesFromTheCachedJarAndHidesFilteredParentClasses(@TempDir File dir) throws Exception
    {
        File jar = new File(dir, "0900000180001234.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
        {
            out.putNextEntry(new JarEntry("demo/ModuleImpl.class"));
            // ClassPool(true) sees the system class path, which is enough to build a class with no
            // members and Object as its superclass.
            out.write(new ClassPool(true).makeClass("demo.ModuleImpl").toBytecode());
        }
        ModuleMetadata metadata = new ModuleMetadata(new DfId("0b00000180000101"), "demo.Module", "repo", "1.0", "1", null,
                "demo.ModuleImpl", List.of(), List.of(), ModuleType.Module, false, false, false, List.of(),
                List.of("org.junit.jupiter.api.*", "org.apache.log4j.Logger"));
        ClassLoaderFactory factory = ClassLoaderFactory.getInstance();
        ModuleClassLoader loader = factory.getModuleClassLoader(null, factory.getSharedClassLoader(), metadata);
        loader.addURL(jar.toURI().toURL());

        // The class is defined by the module loader itself, not by its parent.
        assertSame(loader, loader.loadClass("demo.ModuleImpl").getClassLoader());
        // Unfiltered JDK classes still come from the parent chain, so the very same Class object
        // is returned.
        assertEquals(String.class, loader.loadClass("java.lang.String"));
        // Filtered names fail even though the test's own loader can see them; the cause's message
        // marks the refusal as filtering rather than a missing class.
        for (String filtered : new String[] {"org.junit.jupiter.api.Test", "org.apache.log4j.Logger"})
            assertEquals("Class filtered", assertThrows(ClassNotFoundException.class,
                    () -> loader.loadClass(filtered)).getCause().getMessage(), filtered);
    }
}
