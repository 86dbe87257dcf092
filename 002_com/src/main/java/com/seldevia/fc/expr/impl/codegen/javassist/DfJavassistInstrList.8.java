package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;

final class DfJavassistInstrList
        implements IDfInstrList {

    /**
     * A single byte local variable instruction (such as ILOAD_1) whose index is part of
     * the opcode. When the index is changed to a value above 3, a multi-byte inner
     * instruction takes its place.
     */
    public static class SBLocalVarIndexInstr extends DfJavassistInstrList.SimpleInstr
            implements IDfLocalVariableInstr {
        private int m_nIndex;
        private DfJavassistInstrList.MultiByteInstr m_innerInstr;

        SBLocalVarIndexInstr(int instr, int index) {
            // The opcode is the base opcode plus the index, so the index must be 0 to 3.
            super(instr + index);

            this.m_nIndex = index;
            this.m_innerInstr = null;
        }

        @Override
        public int getOpCode() {
            return (this.m_innerInstr == null) ? super.getOpCode() : this.m_innerInstr
                    .getOpCode();
        }

        @Override
        public int getSize() {
            return (this.m_innerInstr == null) ? 1 : this.m_innerInstr.getSize();
        }

        @Override
        public void append(Bytecode bc, int currentIndex) {
            if (this.m_innerInstr == null)
                super.append(bc, currentIndex);
            else
                this.m_innerInstr.append(bc, currentIndex);
        }

        @Override
        public int getArg() {
            return getIndex();
        }

        @Override
        public int getIndex() {
            return this.m_nIndex;
        }

        @Override
        public void setIndex(int index) {
            // Once an inner instruction exists it is kept, even if the index later drops back to 3
            // or below. m_instr still holds a single-byte opcode, so the two-byte opcode can be
            // derived from it again.
            if ((this.m_innerInstr == null) && (index <= 3))
                this.m_instr = (this.m_instr - this.m_nIndex + index);
            else if (index < 256)
                this.m_innerInstr = new DfJavassistInstrList.LocalVarIndexInstr(
                        DfJavassistInstrList
                                .getTwoByteLocalInstrFromSingleByte(this
                                .m_instr), index);
            else {
                this.m_innerInstr = new DfJavassistInstrList.LocalVarLgIndexInstr(
                        DfJavassistInstrList
                                .getTwoByteLocalInstrFromSingleByte(this
                                .m_instr), index);
            }

            // Set only after the branches, because the single-byte branch subtracts the old index.
            this.m_nIndex = index;
        }
    }
}
