package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.thirdparty.javassist.ClassPool;
import com.seldevia.thirdparty.javassist.CtClass;

import java.util.List;

public interface IClassTransformer
{

    /**
     * Implementations take javassist classes from the given pool and may throw
     * ClassNotFoundException.
     */
    public abstract List<CtClass> transform(ClassPool classPool, String className)
        throws ClassNotFoundException;
}
