/*
 * Generates a replica subclass of DfDocument with ReplicaAspectGenerator and Javassist, and checks
 * which methods it overrides. It then loads the bytecode through a loader of its own to check the
 * class's superclass, interfaces, constructor and helper. It also checks that an unknown base type
 * makes the generator fail with a DfException.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.DfDocument;
import com.seldevia.fc.common.DfException;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

class ReplicaAspectGeneratorTest
{
    /**
     * A child loader defines only the named class from the bytes and leaves every other name to
     * the parent, so the generated class links against DfDocument and the replica types.
     */
    private static Class<?> define(String name, byte[] bytes, ClassLoader parent) throws Exception
    {
        ClassLoader loader = new ClassLoader(parent) {
            @Override
            protected Class<?> findClass(String n) throws ClassNotFoundException
            {
                if (!n.equals(name))
                    throw new ClassNotFoundException(n);
                return defineClass(n, bytes, 0, bytes.length);
            }
        };
        // With initialize set to true, the static initializer runs here, so a broken generated
        // class fails at this line.
        return Class.forName(name, true, loader);
    }

    @Test
    void replicaClassOfADocumentCarriesItsHelperAndRedirectsOnlyAnnotatedMethods() throws Exception
    {
        // ClassPool(true) sees the system class path, and the LoaderClassPath adds whatever the
        // test's class loader can see.
        ClassPool pool = new ClassPool(true);
        pool.appendClassPath(new LoaderClassPath(getClass().getClassLoader()));
        String name = "com.seldevia.generated.ReplicaObject_DfDocument";
        // getCtClass takes the pool, the new class name and the name of the class to extend.
        CtClass generated = new ReplicaAspectGenerator().getCtClass(pool, name, DfDocument.class.getName());

        // doCheckin is marked SPECIAL on the sysobject; getObjectName is not marked.
        assertNotNull(generated.getDeclaredMethod("doCheckin"));
        assertThrows(NotFoundException.class, () -> generated.getDeclaredMethod("getObjectName"));
        // setRetainUntilDate is NEVER and not allowed: its override refuses the call on a replica.
        assertNotNull(generated.getDeclaredMethod("setRetainUntilDate"));

        // Javassist freezes a CtClass once toBytecode is called, so generated can't be edited
        // after this line.
        Class<?> loaded = define(name, generated.toBytecode(), getClass().getClassLoader());
        assertEquals(DfDocument.class, loaded.getSuperclass());
        assertTrue(IReplicaSysObjectExtras.class.isAssignableFrom(loaded));
        // The generated class needs a public no-argument constructor, and its replica helper is
        // already set once construction is done.
        IReplica replica = (IReplica) loaded.getConstructor().newInstance();
        assertNotNull(loaded.getMethod("getReplicaHelper").invoke(replica));

        // A base type the pool can't find gives a DfException whose message names that type.
        DfException missing = assertThrows(DfException.class,
            () -> new ReplicaAspectGenerator().getCtClass(pool, name + "2", "com.seldevia.fc.client.NoSuchType"));
        assertTrue(missing.getMessage().contains("NoSuchType"), missing.getMessage());
    }
}
