package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.internal.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Generates methods into a class and serializes it; it also inherits the IDfOpcodes constants, so
 * opcodes for createInstruction can be used directly.
 */
public interface IDfCodeGenerator
    extends IDfOpcodes
{

    public abstract void generateMethod(IDfCodeGenContextInternal icodegencontext, String s, IDfInstrList idfinstrlist, int i)
        throws DfExprCodeGenException;

    public abstract void generateMethod(IDfCodeGenContextInternal icodegencontext, String s, DfExprReturnType dfexprreturntype, IDfInstrList idfinstrlist, int i)
        throws DfExprCodeGenException;

    public abstract void generateMethod(IDfCodeGenContextInternal icodegencontext, String s, DfExprReturnType dfexprreturntype, IDfInstrList idfinstrlist, int i, boolean flag)
        throws DfExprCodeGenException;

    public abstract void generateConditionalMethod(IDfCodeGenContextInternal icodegencontext, String s, List<Pair<String, String>> list, String s1, DfExprReturnType dfexprreturntype, boolean flag)
        throws DfExprCodeGenException;

    public abstract void generateInstanceWrapperMethod(IDfCodeGenContextInternal icodegencontext, String s, String s1, DfExprReturnType dfexprreturntype)
        throws DfExprCodeGenException;

    public abstract String getName();

    /**
     * Both methods return the class for the given context, one as a stream and one as raw bytes,
     * and either may throw IOException.
     */
    public abstract ByteArrayOutputStream getClassAsOutputStream(IDfCodeGenContextInternal icodegencontext)
        throws IOException;

    public abstract byte[] getClassAsByteArray(IDfCodeGenContextInternal icodegencontext)
        throws IOException;

    public abstract IDfInstrList createInstrList();

    public abstract IDfInstrList[] createInstrListArray(int i);

    /**
     * The overloads differ in how many int operands follow the opcode; the last one also takes a
     * branch target handle.
     */
    public abstract IDfInstr createInstruction(int i);

    public abstract IDfInstr createInstruction(int i, int j);

    public abstract IDfInstr createInstruction(int i, int j, int k);

    public abstract IDfInstr createInstruction(int i, int j, int k, IDfInstrHandle idfinstrhandle);
}
