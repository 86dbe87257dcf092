/*
 * Extends the public code-generation context with internal access to the generator, its name and
 * constant pool, an untyped getClassGen object, and factories for new instruction lists and
 * constant pools.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.IDfCodeGenContext;

public interface IDfCodeGenContextInternal extends IDfCodeGenContext {

    public abstract IDfCodeGenerator getGenerator();

    public abstract IDfConstantPool getConstantPool();

    public abstract String getGeneratorName();

    public abstract IDfInstrList createInstrList();

    public abstract IDfConstantPool createConstantPool();

    public abstract Object getClassGen();
}
