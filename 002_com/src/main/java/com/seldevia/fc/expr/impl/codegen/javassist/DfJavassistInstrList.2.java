package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;
import com.seldevia.thirdparty.javassist.bytecode.ConstPool;

/**
 * Instruction list backed by Javassist: builds bytecode and appends typed
 * instructions such as constants, loads, stores and returns.
 */
final class DfJavassistInstrList implements IDfInstrList
{
    public boolean isEmpty()
    {
        // The list starts with a placeholder head node, so it holds no instructions exactly when
        // nothing follows the head.
        return m_head.m_next == null;
    }

    public Bytecode getByteCode(ConstPool cp)
    {
        // Code indices are fixed up first, before the byte code is built from the nodes between
        // m_head and m_tail.
        fixupCodeIndices();
        return DfJavassistUtil.buildByteCode(cp, m_head, m_tail);
    }

    public IDfInstrHandle append(IDfInstr i)
    {
        // Only DfJavassistInstr instances can be added; any other IDfInstr fails here with a
        // ClassCastException.
        return append((DfJavassistInstr) i);
    }

    public IDfInstrHandle appendIConst(int val, IDfConstantPool cp)
    {
        DfJavassistInstr i = null;
        // The shortest encoding wins: iconst_<n> for -1..5, bipush for a byte (100), sipush for a
        // short (1000), and a constant-pool load beyond that (40000).
        if (val >= -1 && val <= 5)
        {
            switch (val)
            {
                case -1:
                    i = I_ICONST_M1;
                    break;

                case 0:
                    i = I_ICONST_0;
                    break;

                case 1:
                    i = I_ICONST_1;
                    break;

                case 2:
                    i = I_ICONST_2;
                    break;

                case 3:
                    i = I_ICONST_3;
                    break;

                case 4:
                    i = I_ICONST_4;
                    break;

                case 5:
                    i = I_ICONST_5;
                    break;
            }
        }
        else if (val >= -128 && val <= 127)
        {
            // bipush
            i = new EmbeddedValueInstr(16, val);
        }
        else if (val >= -32768 && val <= 32767)
        {
            int fb = firstByte(val);
            int sb = secondByte(val);
            // sipush
            i = new EmbeddedValueInstr(17, fb, sb);
        }
        else
        {
            // ldc carries a one-byte pool index, so indices of 256 or more need the two-byte
            // ldc_w.
            int ind = cp.addInteger(val);
            // ldc for small constant pool indices, ldc_w otherwise
            if (ind < 256)
                i = new CpIndexInstr(18, ind);
            else
                i = new CpLgIndexInstr(19, ind);
        }
        return append(i);
    }

    public IDfInstrHandle appendAConstNull()
    {
        return append(I_ACONST_NULL);
    }

    public IDfInstrHandle appendALoad(int localVarIndex)
    {
        DfJavassistInstr i = null;
        // Indices 0..3 have their own one-byte opcodes based on aload_0. At 256 and above the
        // index needs a two-byte operand, but the opcode stays 25.
        if (localVarIndex <= 3)
        {
            // aload_0
            i = new SBLocalVarIndexInstr(42, localVarIndex);
        }
        else
        {
            // aload
            if (localVarIndex < 256)
                i = new LocalVarIndexInstr(25, localVarIndex);
            else
                i = new LocalVarLgIndexInstr(25, localVarIndex);
        }
        return append(i);
    }

    public IDfInstrHandle appendAReturn()
    {
        return append(I_ARETURN);
    }

    public IDfInstrHandle appendAStore(int localVarIndex)
    {
        DfJavassistInstr i = null;
        // Same split as appendALoad, based on astore_0 and astore.
        if (localVarIndex <= 3)
        {
            // astore_0
            i = new SBLocalVarIndexInstr(75, localVarIndex);
        }
        else
        {
            // astore
            if (localVarIndex < 256)
                i = new LocalVarIndexInstr(58, localVarIndex);
            else
                i = new LocalVarLgIndexInstr(58, localVarIndex);
        }
        return append(i);
    }

    public IDfInstrHandle appendDConst(double val)
    {
        DfJavassistInstr i = null;
        // Only 0.0 and 1.0 have dconst forms, and -0.0 compares equal to 0.0. NaN and every other
        // value throw.
        if (val == 0.0)
        {
            i = I_DCONST_0;
        }
        else if (val == 1.0)
        {
            i = I_DCONST_1;
        }
        else
        {
            throw new RuntimeException("Bad value passed to appendDConst: " + val);
        }
        return append(i);
    }

    public IDfInstrHandle appendDReturn()
    {
        return append(I_DRETURN);
    }

    public IDfInstrHandle appendDup()
    {
        return append(I_DUP);
    }

    public IDfInstrHandle appendFalse()
    {
        return append(I_FALSE);
    }

    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;

    /**
     * These are static, so every list appends the same shared instances.
     */
    public static final SimpleInstr I_ACONST_NULL;
    public static final SimpleInstr I_ARETURN;
    public static final SimpleInstr I_DCONST_0;
    public static final SimpleInstr I_DCONST_1;
    public static final SimpleInstr I_DRETURN;
    public static final SimpleInstr I_DUP;
    public static final SimpleInstr I_ICONST_M1;
    public static final SimpleInstr I_ICONST_0;
    public static final SimpleInstr I_ICONST_1;
    public static final SimpleInstr I_ICONST_2;
    public static final SimpleInstr I_ICONST_3;
    public static final SimpleInstr I_ICONST_4;
    public static final SimpleInstr I_ICONST_5;
    public static final SimpleInstr I_FALSE;
}
