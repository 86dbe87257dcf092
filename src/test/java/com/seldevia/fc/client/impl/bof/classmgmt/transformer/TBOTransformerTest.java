/*
 * Checks that TBOTransformer changes the superclass of a TBO class only when that class implements
 * IDfDynamicInheritance. Three classes are built with javassist and written to one jar: a
 * placeholder subclass of DfSysObject, a dynamic class that extends the placeholder and implements
 * the interface, and a fixed class that extends DfSysObject directly. Each TBO is loaded through
 * its own TBO class loader with a transformer aimed at DfDocument, and its resulting superclass is
 * compared.
 */
package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.seldevia.fc.client.DfDocument;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader;
import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.IDfDynamicInheritance;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TBOTransformerTest
{
    @Test
    void aTboFromTheCachedJarIsRebasedOnItsTypesClassOnlyWhenItAsksForDynamicInheritance(@TempDir File dir) throws Exception
    {
        ClassPool pool = new ClassPool(true);
        // The default pool sees only the system class path; adding the test's loader lets pool.get
        // find DfSysObject and IDfDynamicInheritance.
        pool.appendClassPath(new LoaderClassPath(getClass().getClassLoader()));
        CtClass placeholder = pool.makeClass("demo.Placeholder", pool.get(DfSysObject.class.getName()));
        // Its declared superclass is the placeholder, so once it is loaded, DfDocument can only be
        // its superclass through the transformer's rewrite.
        CtClass dynamic = pool.makeClass("demo.DynamicDocument", placeholder);
        dynamic.addInterface(pool.get(IDfDynamicInheritance.class.getName()));
        // Without the interface, this class must keep DfSysObject as its superclass.
        CtClass fixed = pool.makeClass("demo.FixedDocument", pool.get(DfSysObject.class.getName()));
        File jar = new File(dir, "0900000180001234.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
        {
            for (CtClass type : new CtClass[] {placeholder, dynamic, fixed})
            {
                out.putNextEntry(new JarEntry(type.getName().replace('.', '/') + ".class"));
                out.write(type.toBytecode());
            }
        }

        ClassLoaderFactory factory = ClassLoaderFactory.getInstance();
        for (String name : new String[] {"demo.DynamicDocument", "demo.FixedDocument"})
        {
            ModuleMetadata metadata = new ModuleMetadata(null, name, "repo", "1.0", "1", null, name, List.of(), List.of(),
                    ModuleType.TBO, false, false, false, List.of(), List.of());
            // Each class gets a fresh loader with the test's loader as parent, so DfSysObject and
            // DfDocument resolve to the same Class objects the assertions compare with.
            ModuleClassLoader loader = factory.getTBOClassLoader(null, getClass().getClassLoader(), metadata);
            loader.addURL(jar.toURI().toURL());
            // The three-argument loadClass applies the transformer while the loader defines the
            // class.
            Class<?> tbo = loader.loadClass(name, true, new TBOTransformer(DfDocument.class));
            assertSame(loader, tbo.getClassLoader());
            // For example, demo.DynamicDocument goes from Placeholder to DfDocument, while
            // demo.FixedDocument stays on DfSysObject.
            assertEquals(name.equals("demo.DynamicDocument") ? DfDocument.class : DfSysObject.class, tbo.getSuperclass(), name);
        }
    }
}
