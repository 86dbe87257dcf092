/*
 * Declares what a bytecode generator offers the expression compiler. Factory methods build
 * IDfInstr objects and IDfInstrList sequences. The generateMethod overloads turn a filled list and
 * its local-variable count into a named method in the class held by the context. The class is then
 * read back as bytes. Because the interface extends IDfOpcodes, callers pass opcodes from that
 * shared set.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.internal.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public interface IDfCodeGenerator
    extends IDfOpcodes
{

    public abstract void generateMethod(IDfCodeGenContextInternal context, String strMethodName, IDfInstrList dfInstrList, int maxLocals)
        throws DfExprCodeGenException;

    public abstract void generateMethod(IDfCodeGenContextInternal context, String strMethodName, DfExprReturnType returnType, IDfInstrList dfInstrList, int maxLocals)
        throws DfExprCodeGenException;

    public abstract void generateMethod(IDfCodeGenContextInternal context, String strMethodName, DfExprReturnType returnType, IDfInstrList dfInstrList, int maxLocals, boolean makeStatic)
        throws DfExprCodeGenException;

    /**
     * The bodies come from other methods referred to by name: exprMethodNames holds pairs of names
     * and defaultValueMethodName is a single name, so these methods should already exist.
     */
    public abstract void generateConditionalMethod(IDfCodeGenContextInternal context, String strMethodName, List<Pair<String, String>> exprMethodNames, String defaultValueMethodName, DfExprReturnType returnType, boolean bStatic)
        throws DfExprCodeGenException;

    public abstract void generateInstanceWrapperMethod(IDfCodeGenContextInternal context, String strMethodName, String calledMethod, DfExprReturnType returnType)
        throws DfExprCodeGenException;

    public abstract String getName();

    public abstract ByteArrayOutputStream getClassAsOutputStream(IDfCodeGenContextInternal context)
        throws IOException;

    public abstract byte[] getClassAsByteArray(IDfCodeGenContextInternal context)
        throws IOException;

    public abstract IDfInstrList createInstrList();

    public abstract IDfInstrList[] createInstrListArray(int size);

    /**
     * The createInstruction overloads take an opcode plus zero, one or two int operands; the last
     * also takes a handle to an instruction-list node.
     */
    public abstract IDfInstr createInstruction(int opCode);

    public abstract IDfInstr createInstruction(int opCode, int operand1);

    public abstract IDfInstr createInstruction(int opCode, int operand1, int operand2);

    public abstract IDfInstr createInstruction(int opCode, int operand1, int operand2, IDfInstrHandle ih);
}
