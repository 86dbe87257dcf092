/*
 * Contract for building a Javassist class with a given name and superclass inside a given
 * ClassPool.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.common.DfException;
import javassist.ClassPool;
import javassist.CtClass;

public interface IAspectClassGenerator
{
    public CtClass getCtClass(ClassPool classMgr, String className, String superClassName)
    throws DfException;
}
