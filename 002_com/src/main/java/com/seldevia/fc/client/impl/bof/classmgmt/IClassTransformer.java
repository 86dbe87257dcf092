/*
 * Declares a transformer that turns a class name in a Javassist pool into CtClass objects.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import javassist.ClassPool;
import javassist.CtClass;

import java.util.List;

public interface IClassTransformer
{

    public abstract List<CtClass> transform(ClassPool classPool, String className)
        throws ClassNotFoundException;
}
