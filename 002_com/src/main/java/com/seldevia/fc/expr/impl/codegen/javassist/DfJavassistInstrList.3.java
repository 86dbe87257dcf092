package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

/**
 * Instruction list kept as a doubly linked chain between the fake handles m_head and m_tail, with
 * running byte and instruction totals.
 */
final class DfJavassistInstrList implements IDfInstrList
{
    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;
    private int m_nByteSize;
    private int m_nInstrSize;
    public static final SimpleInstr I_NOP;
    public static final SimpleInstr I_RETURN;
    public static final SimpleInstr I_TRUE;

    /**
     * Appends an 'invokeinterface' instruction.
     * @param cpIndex interface method reference index within the constant pool.
     * @param nArgs the argument count operand of the instruction.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendInvokeInterface(int cpIndex, int nArgs)
    {
        // 185 = invokeinterface
        return append(new CpLgIndexInstr(185, cpIndex, nArgs, 0));
    }

    /**
     * Appends an IStore instruction (stores a value from the stack
     * back into the local variable.
     * @param localIndex The position (in the frame).
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendIStore(int localIndex)
    {
        // 54 = istore
        return append(createInstruction(54,
                                        localIndex,
                                        0,
                                        null));
    }

    /**
     * Appends a load-constant instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendLDC(int cpIndex)
    {
        DfJavassistInstr instr;
        // 18 = ldc (one-byte index), 19 = ldc_w (two-byte index)
        if (cpIndex < 256)
        {
            // The one-byte operand of ldc only reaches pool indexes 0 to 255, so index 255 uses
            // ldc and index 300 uses ldc_w.
            instr = new CpIndexInstr(18, cpIndex);
        }
        else
        {
            instr = new CpLgIndexInstr(19, cpIndex);
        }
        return append(instr);
    }

    /**
     * Appends an 'ldc2_w' instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendLDC2_W(int cpIndex)
    {
       // 20 = ldc2_w
       return append(new CpLgIndexInstr(20, cpIndex));
    }

    /**
     * Appends a 'new' instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendNew(int cpIndex)
    {
        // 187 = new
        return append(new CpLgIndexInstr(187, cpIndex));
    }

    /**
     * Appends a No operation (i.e. 'nop') instruction to this list.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendNOP()
    {
        // The same shared instance is passed on every call.
        return append(I_NOP);
    }

    /**
     * Appends a return instruction.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendReturn()
    {
        return append(I_RETURN);
    }

    /**
     * Appends the shared 'true' instruction to this list.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendTrue()
    {
        return append(I_TRUE);
    }

    /**
     * Returns the byte-code size of this list.
     * @return The byte code size of this list.
     */
    @Override
    public int getLength()
    {
        return m_nByteSize;
    }

    /**
     * Returns the first instruction handle (the handle to it).
     * @return the handle to the first instruction.
     */
    @Override
    public IDfInstrHandle getStart()
    {
        // Skips the fake head, so callers never see it.
        return m_head.getNext();
    }

    /**
     * Returns the handle of the "fake" instruction (last instruction in the
     * list (denotes the end of list).
     */
    @Override
    public IDfInstrHandle getEnd()
    {
        return m_tail;
    }

    /**
     * Returns a handle to the last real instruction of the list.
     * On an empty list a 'nop' is appended first and its handle returned.
     */
    @Override
    public IDfInstrHandle getHandleToCurrentLastInstr()
    {
        // Appending a nop here ensures the caller gets a real instruction handle, but it also
        // grows the list length and instruction count.
        return isEmpty() ?
                appendNOP() : m_tail.m_prev;
    }

    /**
     * Moves the instructions of another instruction list to the end of this
     * one and clears that list.
     * @param instrList The list whose instructions are moved.
     * @return Handle to the first moved instruction, or the end handle of
     * this list if the given list is empty.
     */
    @Override
    public IDfInstrHandle appendToBack(IDfInstrList instrList)
    {
        // Only lists of this implementation can be merged, since their handles are relinked
        // directly.
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        DfJavassistInstrHandle retval;
        if (instrList.isEmpty())
        {
            // Nothing is moved and the totals stay unchanged when the other list is empty.
            retval = m_tail;
        }
        else
        {
            if (isEmpty())
            {
                 // Link our fake head to the first instruction of the other list
                 m_head.m_next = il.m_head.m_next;
                 // Back link keeps the chain walkable from the end.
                 m_head.m_next.m_prev = m_head;

                 // Link the last instruction of the other list to our fake tail
                 this.m_tail.m_prev = il.m_tail.m_prev;
                 this.m_tail.m_prev.m_next = this.m_tail;
                 retval = il.m_head.m_next;
            }
            else
            {
                  // Chain the other list's instructions after our last instruction
                  // and end them at our fake tail.
                  retval = il.m_head.m_next;
                // These four steps must keep this order, because m_tail.m_prev is read before it
                // is overwritten to point at the other list's last instruction.
                m_tail.m_prev.m_next = retval;
                retval.m_prev = m_tail.m_prev;
                m_tail.m_prev = il.m_tail.m_prev;
                m_tail.m_prev.m_next = m_tail;
            }
            // Totals are read from the other list before it is cleared.
            this.m_nByteSize += il.getLength();
            this.m_nInstrSize += il.getInstrCount();
            //Clear the instruction list.
            il.clear();
        }
        return retval;
    }

}
