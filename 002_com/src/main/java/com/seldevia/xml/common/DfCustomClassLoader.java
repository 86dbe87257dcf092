/*
 * Loads classes from the system class loader or, failing that, by treating the requested name as a
 * file path and defining a class from that file's bytes. Classes defined from files are cached by
 * path, so a repeated request returns the same Class object. The result of the file branch is held
 * in the myClass field, which loadClass then resolves if asked and returns.
 */
package com.seldevia.xml.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCustomClassLoader extends ClassLoader
{

    public DfCustomClassLoader()
    {
    }

    public void init(String classPath)
    {
        m_classPath = classPath;
    }

    public Class loadClass(String name, boolean resolve)
        throws ClassNotFoundException
    {
        try
        {
            Class c = super.findSystemClass(name);
            if(resolve)
                super.resolveClass(c);
            return c;
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            // not a system class: read the class bytes from the file given by name
            try
            {
                // The cache matters because defining the same class twice in one loader throws
                // LinkageError.
                myClass = (Class) m_loadedByPath.get(name);
                if(myClass == null)
                {
                    FileInputStream fi = new FileInputStream(name);
                    byte classData[] = new byte[fi.available()];
                    fi.read(classData);
                    fi.close();
                    // A null name lets defineClass take the class name from the bytes themselves,
                    // so the file path need not match the class name.
                    myClass = super.defineClass(null, classData, 0, classData.length);
                    m_loadedByPath.put(name, myClass);
                }
            }
            catch(IOException e)
            {
                // Any read failure, including a missing file, is reported as a
                // ClassNotFoundException with no message.
                throw new ClassNotFoundException();
            }
        }
        if(resolve)
            super.resolveClass(myClass);
        // Runs for every request served by the file branch, cached or not; system classes have
        // already returned above.
        System.err.println(myClass.getName());
        return myClass;
    }

    protected Class myClass;
    protected String m_classPath;
    private final Map m_loadedByPath = new HashMap();
    private static final JoinPoint.StaticPart initJoinPoint;
    
    private static final JoinPoint.StaticPart loadClassJoinPoint;
    
    private static final JoinPoint.StaticPart constructorJoinPoint;



    static
    {
        
        Factory factory = new Factory("DfCustomClassLoader.java", com.seldevia.xml.common.DfCustomClassLoader.class);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.xml.common.DfCustomClassLoader", "java.lang.String", "classPath", 
            "", "void"), 22);
        loadClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadClass", 
            "com.seldevia.xml.common.DfCustomClassLoader", "java.lang.String:boolean", "name:resolve", "java.lang.ClassNotFoundException", "java.lang.Class"), 30);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", 
            "com.seldevia.xml.common.DfCustomClassLoader", "", "", ""), 16);
    }
}
