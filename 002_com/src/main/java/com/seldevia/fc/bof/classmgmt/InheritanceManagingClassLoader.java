/*
 * Loads classes whose superclass can be swapped at load time, using BaseClassModifier to produce
 * rewritten class bytes that this loader defines itself. Nested classes of an outer class defined
 * here are also defined here from the modifier's bytes, and every other class falls through to the
 * inherited loading. URLs added to the loader go to the modifier as well, and the current object
 * version is paired with each class returned by the superclass-replacing overload.
 */
package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.bof.classmgmt.event.EventType;
import com.seldevia.fc.bof.util.DfVersionedClass;
import com.seldevia.fc.common.DfException;

import java.net.URL;
import java.util.List;

/*
 * InheritanceManagingClassLoader - handles the need for injected super classes.
 */
public class InheritanceManagingClassLoader extends DfDelayedDelegationClassLoader
{
    private BaseClassModifier m_baseClassModifier;
    /**
     * Stays zero until setObjectVersion is called.
     */
    private int m_objectVersion;

    public InheritanceManagingClassLoader(ClassLoader parent, String dynamicInterface)
    {
        super(parent);
        m_baseClassModifier = new BaseClassModifier(dynamicInterface, this);
    }

    public synchronized Class loadClass(String name) throws ClassNotFoundException
    {
        Class clazz = findLoadedClass(name);
        if (clazz == null)
        {
            // a nested class whose outer class was defined by this loader is defined here as well,
            // using the bytes held by the base class modifier
            int index = name.indexOf('$');
            // For "a.B$C" the index is 3 and the outer name is "a.B"; a name starting with '$'
            // gives 0 and skips this branch.
            if (index > 0)
            {
                Class parent = findLoadedClass(name.substring(0, index));
                // Otherwise clazz stays null and super.loadClass handles the name.
                if (parent != null && equals(parent.getClassLoader()))
                {
                    byte[] bytes = m_baseClassModifier.getBytes(name);
                    if (bytes == null)
                        throw new ClassNotFoundException("Unable to locate class: " + name);
                    clazz = define(name, bytes);
                }
            }

            if (clazz == null)
                clazz = super.loadClass(name);
        }

        return clazz;
    }

    public synchronized DfVersionedClass loadClass(String name, String newSuperClass, boolean force) throws ClassNotFoundException
    {
        Class c = null;
        try
        {
            List classes = m_baseClassModifier.replaceSuperClass(name, newSuperClass, force);
            if (classes != null)
            {
                // Defines entries from last to first, so the class returned is the one from index
                // 0.
                for (int i = classes.size() - 1; i >= 0; --i)
                {
                    byte[] bytes = (byte[]) classes.get(i);
                    // A null name lets defineClass take the class name from the bytes.
                    c = define(null, bytes);
                }
            }
            else
            {
                // A null list from the modifier means plain loading by name.
                c = loadClass(name);
            }

            return new DfVersionedClass(m_objectVersion, c);
        }
        catch (DfException ex)
        {
            throw new ClassNotFoundException("Unable to load class", ex);
        }
    }

    public void addURL(URL url)
    {
        super.addURL(url);
        // Keeps the modifier's search path the same as the loader's.
        m_baseClassModifier.addURL(url);
    }

    public synchronized void setObjectVersion(int objectVersion)
    {
        m_objectVersion = objectVersion;
    }

    private Class define(String name, byte[] bytes)
    {
        Class clazz = defineClass(name, bytes, 0, bytes.length, getClass().getProtectionDomain());
        resolveClass(clazz);
        // The event carries a null name when define is reached from the superclass-replacing path.
        fireEvent(EventType.CLASS_LOADED, new String[] { name });

        return clazz;
    }
}
