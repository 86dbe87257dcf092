package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListIterator;

final class DfJavassistInstrList implements IDfInstrList {
    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;
    private int m_nByteSize;
    private int m_nInstrSize;

    // Moves all instructions of the given list to the front of this list and empties it.
    @Override
    public IDfInstrHandle insert(IDfInstrList i_instrList) {
        DfJavassistInstrList instrList = (DfJavassistInstrList) i_instrList;
        if (i_instrList.isEmpty()) {
            return this.m_head.m_next;
        }
        DfJavassistInstrHandle retval;
        if (isEmpty()) {
            retval = instrList.m_head.m_next;
            this.m_head.m_next = instrList.m_head.m_next;
            this.m_tail.m_prev = instrList.m_tail.m_prev;
            // The moved boundary handles still point at the other list's sentinels, so they are
            // relinked to this list's head and tail.
            this.m_head.m_next.m_prev = this.m_head;
            this.m_tail.m_prev.m_next = this.m_tail;
        } else {
            retval = instrList.m_head.m_next;
            // The last moved handle is spliced ahead of this list's old first handle.
            instrList.m_tail.m_prev.m_next = this.m_head.m_next;
            this.m_head.m_next.m_prev = instrList.m_tail.m_prev;
            this.m_head.m_next = retval;
            retval.m_prev = this.m_head;
        }
        this.m_nByteSize += instrList.getLength();
        this.m_nInstrSize += instrList.getInstrCount();
        // Clearing detaches the source sentinels, so the moved handles stay linked only into this
        // list.
        instrList.clear();
        return retval;
    }

    // Moves all instructions of the given list in front of the given handle and empties it.
    @Override
    public IDfInstrHandle insert(IDfInstrHandle i_instrHandle, IDfInstrList i_instrList) {
        DfJavassistInstrList instrList = (DfJavassistInstrList) i_instrList;
        DfJavassistInstrHandle instrHandle = (DfJavassistInstrHandle) i_instrHandle;
        // An insert before the head sentinel goes to the front of the list, and one before the
        // tail sentinel goes to the back.
        if (instrHandle.isHead()) {
            return insert(i_instrList);
        }
        if (instrHandle.isTail()) {
            return appendToBack(i_instrList);
        }
        if (instrList.isEmpty()) {
            // With nothing to insert, the given handle itself is returned.
            return i_instrHandle;
        }
        DfJavassistInstrHandle prev = instrHandle.m_prev;
        DfJavassistInstrHandle insFirst = instrList.m_head.m_next;
        DfJavassistInstrHandle insLast = instrList.m_tail.m_prev;
        // A handle with no predecessor is not linked into a list, so there is nothing to splice
        // after.
        if (prev == null) {
            throw new RuntimeException("Bad pointer passed to insert");
        }
        prev.m_next = insFirst;
        insFirst.m_prev = prev;
        insLast.m_next = instrHandle;
        instrHandle.m_prev = insLast;
        this.m_nByteSize += instrList.m_nByteSize;
        this.m_nInstrSize += instrList.m_nInstrSize;
        instrList.clear();
        return insFirst;
    }

    public int getInstrCount() {
        return this.m_nInstrSize;
    }

    // Unlinks handles with opcode 0 and assigns byte offsets to the remaining ones.
    public void fixupCodeIndices() {
        int currentCodeIndex = 0;
        for (DfJavassistInstrHandle hCurrent = this.m_head.m_next;
                hCurrent != null && hCurrent != this.m_tail; hCurrent = hCurrent.m_next) {
            // A handle with opcode 0 is unlinked and gets no offset. The loop still advances
            // through its own m_next, which unlinking leaves unchanged.
            if (hCurrent.getOpCode() == 0) {
                hCurrent.m_prev.m_next = hCurrent.m_next;
                if (hCurrent.m_next != null) {
                    hCurrent.m_next.m_prev = hCurrent.m_prev;
                }
            } else {
                // Offsets accumulate instruction sizes; sizes 1, 3 and 2 give offsets 0, 1 and 4.
                hCurrent.setCodeIndex(currentCodeIndex);
                currentCodeIndex += hCurrent.getInstrSize();
            }
        }
    }

    public void clear() {
        // An empty list keeps null sentinel links rather than head and tail pointing at each
        // other.
        this.m_head.m_next = null;
        this.m_tail.m_prev = null;
        this.m_nByteSize = 0;
        this.m_nInstrSize = 0;
    }

    public String hexHash() {
        return "<" + Integer.toHexString(hashCode()) + ">";
    }

    public String toString(boolean bVerbose) {
        // Reserves 16 characters per instruction, so 10 instructions start with capacity 160.
        StringBuffer retval = new StringBuffer(this.m_nInstrSize << 4);
        retval.append("[").append(hexHash()).append("{");
        IDfInstrListIterator iter = iterator();
        while (iter.hasNext()) {
            DfJavassistInstrHandle hInstrHandle = (DfJavassistInstrHandle) iter.nextInstrHandle();
            retval.append(hInstrHandle.toString(bVerbose)).append(" ");
        }
        retval.append("} HEAD->next: ");
        retval.append(this.m_head.m_next == null ? "NULL" : this.m_head.m_next.toString(bVerbose));
        retval.append(" LAST->prev: ");
        retval.append(this.m_tail.m_prev == null ? "NULL" : this.m_tail.m_prev.toString(bVerbose));
        retval.append("]");
        return retval.toString();
    }

    @Override
    public String toString() {
        return toString(false);
    }

    @Override
    public IDfInstrListIterator iterator() {
        return new InstrListIterator(this.m_head, this.m_tail, true);
    }

    @Override
    public IDfInstrListIterator reverseIterator() {
        return new InstrListIterator(this.m_tail, this.m_head, false);
    }

    private IDfInstrHandle append(DfJavassistInstr i_instr) {
        DfJavassistInstrHandle instrHandle = new DfJavassistInstrHandle(i_instr);
        if (isEmpty()) {
            this.m_head.m_next = instrHandle;
            this.m_tail.m_prev = instrHandle;
            instrHandle.m_prev = this.m_head;
            instrHandle.m_next = this.m_tail;
        } else {
            DfJavassistInstrHandle hOldLast = this.m_tail.m_prev;
            hOldLast.m_next = instrHandle;
            instrHandle.m_prev = hOldLast;
            instrHandle.m_next = this.m_tail;
            this.m_tail.m_prev = instrHandle;
        }
        // The handle's offset is the byte size before it is added; sizes 1 then 3 give offsets 0
        // and 1, and the total becomes 4.
        instrHandle.setCodeIndex(this.m_nByteSize);
        this.m_nByteSize += i_instr.getSize();
        this.m_nInstrSize++;
        return instrHandle;
    }

    static int firstByte(int i) {
        // Bits 8 to 15 of the value; 0x1234 gives 0x12.
        return (i & 65280) >> 8;
    }

    static int secondByte(int i) {
        // The low 8 bits; 0x1234 gives 0x34.
        return i & 255;
    }
}
