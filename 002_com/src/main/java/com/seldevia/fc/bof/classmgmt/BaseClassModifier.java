/*
 * Rewrites the superclass of one class in a module's class chain. addURL collects the module's
 * URLs into a parent-less resource finder, and it must be called before replaceSuperClass, because
 * every superclass is looked up there. replaceSuperClass parses each class file with Bytecode and
 * climbs the superclasses. It stops at the class that implements the dynamic interface, at a class
 * that already extends the target, or at the first superclass outside the module. It then rebases
 * one class and dumps every class up to it. I/O failures become ClassFormatError, and parse
 * failures become DfException.
 */
package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.bytecode.Bytecode;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.fc.util.bytecode.util.BytecodeGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the class files of a module and rewrites a class chain so that it extends a new
 * superclass. The chain starts at the requested class and follows its superclasses while they are
 * found in the module's own URLs; the class that implements the dynamic interface, or with force
 * the last class of the chain, gets the new superclass.
 */
class BaseClassModifier
{
    /**
     * Used both as the read buffer size and as the initial output capacity; larger class files
     * still work because ByteArrayOutputStream grows.
     */
    private static final int BUFFER_SIZE = 65536;

    /** Internal name (with '/') of the dynamic inheritance interface. */
    private final String m_dynamicInterface;
    private final ClassLoader m_loader;
    /** Finds class files in the module's URLs only, without delegating to any parent. */
    private final ModuleResources m_moduleResources = new ModuleResources();

    BaseClassModifier(String dynamicInterface, ClassLoader loader)
    {
        // Converted to the slash form that class files use for names, so doesImplement compares
        // like with like.
        m_dynamicInterface = dynamicInterface.replace('.', '/');
        // Consulted only by getBytes, so only the requested class may come from outside the
        // module.
        m_loader = loader;
    }

    void addURL(URL url)
    {
        m_moduleResources.addURL(url);
    }

    /**
     * The class file of the named class, from the module's URLs or else through the loader; null
     * when neither has it.
     */
    byte[] getBytes(String name)
    {
        byte[] bytes = readModuleClass(name);
        // A null stream from getResourceAsStream makes read return null, so a class that is found
        // nowhere yields null rather than an error.
        return bytes != null ? bytes : read(m_loader.getResourceAsStream(resourceName(name)), name);
    }

    /**
     * Returns the rewritten class files, the requested class first and the rebased class last, or
     * null when the chain needs no rewrite.
     */
    List replaceSuperClass(String name, String newSuperClass, boolean force) throws DfException
    {
        List chain = new ArrayList();
        byte[] bytes = getBytes(name);
        String current = name;
        // Stays -1 until some class in the chain implements the dynamic interface.
        int rebased = -1;
        while (bytes != null) {
            Bytecode bytecode = parse(current, bytes);
            chain.add(bytecode);
            // This class becomes the rebased one; the classes above it are never read.
            if (bytecode.doesImplement(m_dynamicInterface)) {
                rebased = chain.size() - 1;
                break;
            }
            // The name is turned back into dotted form so it can be compared with newSuperClass
            // and looked up as a resource.
            String superName = bytecode.getConstPool().showClassName(bytecode.getSuperClass() - 1).replace('/', '.');
            // The chain already reaches the target, so the walk ends; rebased stays -1 here.
            if (superName.equals(newSuperClass)) {
                break;
            }
            current = superName;
            // Only module URLs are searched, so the loop ends when a superclass lies outside the
            // module, such as a platform class.
            bytes = readModuleClass(current);
        }
        if (rebased < 0) {
            // Without force, no rewrite is done; an empty chain means the requested class was not
            // found at all. Example: A extends B, both in the module, and B extends C outside it.
            // With force, B gets the new superclass and the result is [A, B].
            if (!force || chain.isEmpty()) {
                return null;
            }
            rebased = chain.size() - 1;
        }

        // Changes the parsed class in place; the classes before it are returned unchanged.
        BytecodeGenerator.replaceSuperClass((Bytecode) chain.get(rebased), newSuperClass);
        List result = new ArrayList(rebased + 1);
        for (int i = 0; i <= rebased; i++) {
            result.add(dump((Bytecode) chain.get(i)));
        }
        return result;
    }

    private static Bytecode parse(String name, byte[] bytes) throws DfException
    {
        Bytecode bytecode = new Bytecode();
        try {
            bytecode.parse(new ByteArrayInputStream(bytes));
        } catch (ParserException e) {
            // A parse failure is reported as class-not-found for the name being read, with the
            // parser error as cause.
            throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[] { name }, e);
        }
        if (!bytecode.isValid()) {
            throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[] { name });
        }
        return bytecode;
    }

    private static byte[] dump(Bytecode bytecode) throws DfException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);
        try {
            bytecode.dump(out);
        } catch (IOException e) {
            throw new DfException(e);
        }
        return out.toByteArray();
    }

    private static String resourceName(String className)
    {
        return className.replace('.', '/') + ".class";
    }

    /**
     * Looks in the module's URLs only; classes of the platform or of parent loaders are not part
     * of the module.
     */
    private byte[] readModuleClass(String name)
    {
        URL url = m_moduleResources.findResource(resourceName(name));
        try {
            // Opening the URL can throw IOException; it is turned into an unchecked
            // ClassFormatError because callers declare only DfException.
            return url == null ? null : read(url.openStream(), name);
        } catch (IOException e) {
            throw new ClassFormatError(name + " : " + e.getMessage());
        }
    }

    private static byte[] read(InputStream in, String name)
    {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);
            byte[] buffer = new byte[BUFFER_SIZE];
            // Copies until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClassFormatError(name + " : " + e.getMessage());
        } finally {
            // The stream is closed whether or not the read succeeded.
            try {
                in.close();
            } catch (IOException ignore) {
                // the bytes are already read
            }
        }
    }

    private static final class ModuleResources extends URLClassLoader
    {
        ModuleResources()
        {
            // Starts with no URLs and a null parent, so lookups see only URLs added later and
            // never the system loader.
            super(new URL[0], null);
        }

        /**
         * Redeclared so that BaseClassModifier can call it, since URLClassLoader.addURL is
         * protected in another package.
         */
        protected void addURL(URL url)
        {
            super.addURL(url);
        }
    }
}
