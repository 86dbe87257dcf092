/*
 * Parses the compiled bytes of the nested Rebased class with Bytecode, moves its superclass from
 * ArrayList to LinkedList with BytecodeGenerator.replaceSuperClass, dumps the result and defines
 * it in a fresh class loader. The long field matters because a long constant takes two constant
 * pool slots, and the rebased class must still load and build its list correctly.
 */
package com.seldevia.fc.util.bytecode.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.util.bytecode.Bytecode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BytecodeGeneratorTest
{
    static class Rebased extends ArrayList<Object>
    {
        /**
         * The value is too large for an int, so it is loaded from a long entry in the constant
         * pool.
         */
        long big = 1234567890123L;

        Rebased()
        {
            add(big);
        }
    }

    @Test
    void replaceSuperClassRebasesAClassHoldingLongConstants() throws Exception
    {
        Bytecode bytecode = new Bytecode();
        // The class bytes are read as a resource next to this class; the $ name is the nested
        // class's binary file name.
        try (InputStream in = Rebased.class.getResourceAsStream("BytecodeGeneratorTest$Rebased.class"))
        {
            bytecode.parse(in);
        }
        BytecodeGenerator.replaceSuperClass(bytecode, "java/util/LinkedList");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bytecode.dump(out);
        byte[] bytes = out.toByteArray();

        // A child loader defines the rewritten bytes under the same class name, so the class
        // checked below is this loader's copy and not the one already loaded.
        Class<?> rebased = new ClassLoader(getClass().getClassLoader())
        {
            Class<?> define()
            {
                return defineClass(Rebased.class.getName(), bytes, 0, bytes.length);
            }
        }.define();
        assertEquals(LinkedList.class, rebased.getSuperclass());
        java.lang.reflect.Constructor<?> constructor = rebased.getDeclaredConstructor();
        // The constructor is package private, and the class defined by another loader sits in a
        // different runtime package, hence setAccessible. Calling the constructor runs add(big),
        // so the result equals a one-element list holding the long.
        constructor.setAccessible(true);
        assertEquals(List.of(1234567890123L), constructor.newInstance());
    }
}
