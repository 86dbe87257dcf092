/*
 * Assembles a run of linked instruction handles into a Javassist `Bytecode` object, estimates the
 * operand-stack depth and local-variable slots that run needs, and can render raw bytecode as
 * readable text for debug logs. `buildByteCode` walks the handles in link order and appends each
 * instruction. It keeps a running stack count per opcode. For field and invoke instructions it
 * asks `getFieldSize` and `getInvokeSize`, which follow constant-pool references to a descriptor
 * and size it with `getTypeSize` and the regex patterns compiled once in the static initializer.
 * `listCode` decodes bytes with the `to*` helpers and resolves constant-pool operands through
 * `getConstPoolValueStr`. The only shared state is the constants and patterns fixed at class load.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.impl.codegen.DfOpcodes;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.codegen.IDfOpcodes;
import javassist.bytecode.Bytecode;
import javassist.bytecode.ConstPool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class with constants and static methods for our Javassist-based
 * implementation.
 */
final class DfJavassistUtil implements IDfOpcodes

{
    /**
     * Constructs a byte code sequence from the instructions following
     * <code>head</code> up to (but not including) <code>tail</code>, and
     * computes the maximum stack depth and the number of locals used.
     * 
     * NOTE: This method assumes that the instructions reachable through the
     * <code>m_next</code> links of the handles are sequential -- i.e., that
     * each instruction follows the previous one. The linkages are not checked
     * here.
     */
    public static Bytecode buildByteCode(ConstPool cp,
                                         DfJavassistInstrHandle head,
                                         DfJavassistInstrHandle tail)
    {
        // The 4 and 4 passed here are only starting values. `setMaxLocals` and `setMaxStack` after
        // the loop replace them with the computed figures.
        Bytecode retval = new Bytecode(cp, 4, 4);
        DfJavassistInstrHandle h;
        DfJavassistInstr instr;
        int opCode;
        // Byte offset at which the current instruction starts in the output; it advances by each
        // instruction's `getSize()` after the instruction is appended.
        int curIdx = 0;

        // Running estimate of operand-stack slots in use after each instruction, counting long and
        // double values as two slots.
        int stack = 0;
        // Largest value `stack` reaches during the walk; this becomes the max stack of the result.
        int maxStack = 0;
        // Starts at one, so the result always reserves at least one local slot even when the run
        // touches no locals.
        int maxLocals = 1;

        // `head` itself is skipped and `tail` is excluded; the walk also stops at a null link, so
        // a `tail` that is never reached means every handle after `head` is emitted.
        for (h = head.m_next; (h != null) && (h != tail); h = h.m_next)
        {
            instr = h.m_instr;
            opCode = instr.getOpCode();
            // The instruction receives its own start offset as well as the target `Bytecode`
            // object, so `curIdx` must be the sum of the sizes of all earlier instructions.
            instr.append(retval, curIdx);
            curIdx += instr.getSize();

            // Each case applies the opcode's net stack effect. Pushes then raise `maxStack`. Pops
            // clamp `stack` at zero so the count never goes negative. Local-variable opcodes raise
            // `maxLocals` to one past the highest slot they touch. Any opcode without a case
            // leaves all three counts unchanged.
            switch (opCode)
            {
                // TODO: Make this a smaller switch by using ranges for the
                // stack-opcodes
                // where it makes sense:
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 9: // lconst_0
                case 10: // lconst_1
                    // Long constants occupy two stack slots, so the depth grows by two.
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 11: // fconst_0
                case 12: // fconst_1
                case 13: // fconst_2
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 14: // dconst_0
                case 15: // dconst_1
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 16: // bipush
                case 17: // sipush
                case 18: // ldc
                case 19: // ldc_w
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 20: // ldc2_w
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 21: // iload
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    // An index-operand load uses slot `index`, so at least `index + 1` locals are
                    // needed. For example, `iload 5` gives `maxLocals >= 6`.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 22: // lload
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    // A long spans slots `index` and `index + 1`. For example, `lload 3` uses
                    // slots 3 and 4, so `maxLocals >= 5`.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;

                case 23: // fload
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 24: // dload
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;

                case 25: // aload
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 26: // iload_0 .. iload_3
                case 27:
                case 28:
                case 29:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    // The slot comes from the opcode itself. For example, opcode 28 is `iload_2`:
                    // 28 - 26 = 2, so three locals are needed.
                    maxLocals = Math.max(maxLocals, opCode - 26 + 1);
                    break;

                case 30: // lload_0 .. lload_3
                case 31:
                case 32:
                case 33:
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    // For example, opcode 31 is `lload_1`, which occupies slots 1 and 2: 31 - 30 +
                    // 2 = 3 locals.
                    maxLocals = Math.max(maxLocals, opCode - 30 + 2);
                    break;

                case 34: // fload_0 .. fload_3
                case 35:
                case 36:
                case 37:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 34 + 1);
                    break;

                case 38: // dload_0 .. dload_3
                case 39:
                case 40:
                case 41:
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 38 + 2);
                    break;

                case 42: // aload_0 .. aload_3
                case 43:
                case 44:
                case 45:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 42 + 1);
                    break;

                case 46: // iaload
                    stack--;
                    // Array loads pop an array reference and an index and push one element, a net
                    // change of one slot.
                    stack = Math.max(stack, 0);
                    break;
                case 48: // faload
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 50: // aaload
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 51: // baload
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 52: // caload
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 53: // saload
                    stack--;
                    stack = Math.max(stack, 0);
                    break;

                case 54: // istore
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    // A store pops the value and claims its slot the same way a load does. For
                    // example, `istore 4` needs five locals.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 55: // lstore
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    // `lstore` pops a two-slot long and claims two local slots starting at the
                    // index.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;

                case 56: // fstore
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 57: // dstore
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;

                case 58: // astore
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 59: // istore_0 .. istore_3
                case 60:
                case 61:
                case 62:
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    // For example, opcode 61 is `istore_2`: 61 - 59 + 1 = 3 locals.
                    maxLocals = Math.max(maxLocals, opCode - 59 + 1);
                    break;

                case 63: // lstore_0 .. lstore_3
                case 64:
                case 65:
                case 66:
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    // For example, `lstore_3` (66) needs slots 3 and 4: 66 - 63 + 2 = 5 locals.
                    maxLocals = Math.max(maxLocals, opCode - 63 + 2);
                    break;

                case 67: // fstore_0 .. fstore_3
                case 68:
                case 69:
                case 70:
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, opCode - 67 + 1);
                    break;

                case 71: // dstore_0 .. dstore_3
                case 72:
                case 73:
                case 74:
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, opCode - 71 + 2);
                    break;

                case 75: // astore_0 .. astore_3
                case 76:
                case 77:
                case 78:
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, opCode - 75 + 1);
                    break;

                case 79: // iastore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;
                case 80: // lastore
                    stack -= 4;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;
                case 81: // fastore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;
                case 82: // dastore
                    stack -= 4;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 2);
                    break;
                case 83: // aastore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;
                case 84: // bastore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;
                case 85: // castore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;
                case 86: // sastore
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr) instr).getIndex() + 1);
                    break;

                case 87: // pop
                    // `pop` discards a single slot.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;

                case 88: // pop2
                    // `pop2` discards two slots, either one long or double, or two single-slot
                    // values.
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;

                case 89: // dup
                case 90: // dup_x1
                case 91: // dup_x2
                    // Each of these adds one copied slot, whatever position the copy is inserted
                    // at.
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 92: // dup2
                case 93: // dup2_x1
                case 94: // dup2_x2
                    // The two-slot dup forms add two copied slots.
                    stack += 2;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 96: // iadd
                    // An int binary operation pops two one-slot operands and pushes one result, a
                    // net change of -1.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 97: // ladd
                    // A long binary operation pops four slots and pushes two, a net change of -2.
                    // The other long and double arithmetic cases follow the same rule.
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 98: // fadd
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 99: // dadd
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 100: // isub
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 101: // lsub
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 102: // fsub
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 103: // dsub
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 104: // imul
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 105: // lmul
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 106: // fmul
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 107: // dmul
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 108: // idiv
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 109: // ldiv
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 110: // fdiv
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 111: // ddiv
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 112: // irem
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 113: // lrem
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 114: // frem
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 115: // drem
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;

                case 120: // ishl
                case 121: // lshl
                case 122: // ishr
                case 123: // lshr
                case 124: // iushr
                case 125: // lushr
                    // Long shifts also count as -1: they pop a two-slot long plus a one-slot int
                    // shift count and push a two-slot long.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 126: // iand
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 127: // land
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 128: // ior
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 129: // lor
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 130: // ixor
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 131: // lxor
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;

                case 133:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;
                case 135:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;
                case 136:
                case 137:
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 140:
                case 141:
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;
                case 142:
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 144:
                    stack--;
                    stack = Math.max(stack, 0);
                    break;

                case 148: // lcmp
                    // `lcmp` pops two longs (four slots) and pushes one int, a net change of -3.
                    // The double compares below follow the same rule.
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    break;
                case 149: // fcmpl
                case 150: // fcmpg
                    // Float compares pop two one-slot floats and push one int, a net change of -1.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 151: // dcmpl
                case 152: // dcmpg
                    stack -= 3;
                    stack = Math.max(stack, 0);
                    break;

                case 153: // ifeq .. ifle
                case 154:
                case 155:
                case 156:
                case 157:
                case 158:
                    // Single-operand conditional branches pop the one value they test.
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    break;
                case 159: // if_icmpeq .. if_acmpne
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                    // Two-operand compare branches pop both values.
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 168: // jsr
                    // `jsr` pushes its return address as one slot.
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;

                case 170: // tableswitch
                case 171: // lookupswitch
                    // Both switch forms pop the int key.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;

                case 172: // ireturn
                    // Return instructions pop the returned value, two slots for long and double.
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    break;
                case 173: // lreturn
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 174: // freturn
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    break;
                case 175: // dreturn
                    stack -= 2;
                    stack = Math.max(stack, 0);
                    break;
                case 176: // areturn
                    stack -= 1;
                    stack = Math.max(stack, 0);
                    break;

                case 178: // getstatic
                {
                    // The field's descriptor decides the pushed width: two for J or D, otherwise
                    // one.
                    int n = getFieldSize(cp, instr);
                    stack += n;
                    maxStack = Math.max(stack, maxStack);
                }
                    break;
                case 179: // putstatic
                {
                    int n = getFieldSize(cp, instr);
                    stack -= n;
                    stack = Math.max(stack, 0);
                }
                    break;
                case 180: // getfield
                {
                    int n = getFieldSize(cp, instr);
                    // `getfield` pops the object reference and pushes the value. For example, a
                    // long field gives 2 - 1 = +1.
                    stack += n - 1;
                    maxStack = Math.max(stack, maxStack);
                }
                    break;
                case 181: // putfield
                {
                    int n = getFieldSize(cp, instr);
                    // `putfield` pops the value and the object reference. For example, a double
                    // field gives 2 + 1 = 3 slots removed.
                    stack -= n + 1;
                    stack = Math.max(stack, 0);
                }
                    break;
                case 182: // invokevirtual
                case 183: // invokespecial
                case 184: // invokestatic
                case 185: // invokeinterface
                {
                    // `n` is the net slots consumed: arguments plus any receiver, minus the return
                    // width. It can be negative. For example, a static `()J` call gives n = -2, so
                    // the stack grows by two, which is why `maxStack` is updated here as well.
                    int n = getInvokeSize(cp, instr);
                    stack -= n;
                    stack = Math.max(stack, 0);
                    maxStack = Math.max(stack, maxStack);
                }
                    break;

                case 187: // new
                    // `new` pushes one uninitialised object reference.
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;
                case 194: // monitorenter
                case 195: // monitorexit
                    // Monitor instructions pop the object reference they lock or unlock.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;

                case 197: // multianewarray
                {
                    // The number of dimensions is held in the instruction's fourth byte
                    int n = ((DfJavassistInstrList.MultiByteInstr) instr).getByte(3);
                    // Pops `n` dimension counts and pushes one array reference. For example, with
                    // three dimensions the stack goes from 3 to 1.
                    stack = stack - n + 1;
                    stack = Math.max(stack, 0);
                    maxStack = Math.max(stack, maxStack);
                }
                    break;
                case 198: // ifnull
                case 199: // ifnonnull
                    // Null tests pop the one reference they check.
                    stack--;
                    stack = Math.max(stack, 0);
                    break;
                case 201: // jsr_w
                    // `jsr_w` pushes a return address the same way `jsr` does.
                    stack++;
                    maxStack = Math.max(stack, maxStack);
                    break;
                default:
                    break;
            }
        }

        // These overwrite the placeholder sizes given to the `Bytecode` constructor.
        retval.setMaxLocals(maxLocals);
        retval.setMaxStack(maxStack);

        // The preference check comes before the debug-level check, so the listing is built only
        // when one of the two preferences and debug logging are both on.
        if (shouldLogValidationExprCode())
        {
            if (DfLogger.isDebugEnabled(DfJavassistUtil.class))
            {
                StringBuffer b = new StringBuffer(512);

                // `retval.get()` returns the bytes emitted so far, which `listCode` disassembles
                // against the same constant pool.
                b.append(NL).append(listCode(retval.get(), cp)).append(NL);
                b.append("Stack: ").append(maxStack).append("; Locals: ").append(maxLocals);

                DfLogger.debug(DfJavassistUtil.class, b.toString(), new String[0], null);
            }
        }

        // The returned `Bytecode` object carries the appended instructions together with the
        // computed max stack and max locals.
        return retval;
    }

    /**
     * True when either the code-logging preference or the log-everything preference is set.
     */
    private static boolean shouldLogValidationExprCode()
    {
        boolean retval;
        DfPreferences prefs = DfPreferences.getInstance();
        retval = (prefs.getLogValidationExprCode() || prefs.getLogValidationExprAll());
        return retval;
    }

    /**
     * Disassembles `code` into one text line per instruction: the byte offset, the mnemonic from
     * `DfOpcodes.toString`, and decoded operands. Operand decoding advances `i` past the operand
     * bytes, so the next loop step lands on the next opcode.
     */
    public static String listCode(byte[] code, ConstPool cp)
    {
        int len = code.length;
        // Sizes the buffer at sixteen characters per code byte, a rough estimate.
        StringBuffer b = new StringBuffer(len << 4);
        String nl = System.getProperty("line.separator");

        int temp1;
        int temp2;
        int op;
        // Set by a `wide` prefix. It tells the next instruction to read two-byte local indexes
        // instead of one-byte indexes.
        boolean wide = false;

        for (int i = 0; i < len; i++)
        {
            // Masking turns the signed Java byte into an opcode in the range 0..255.
            op = code[i] & 0xff;
            b.append(i).append(": ").append(DfOpcodes.toString(op));

            // Operand reads past the end of `code`, or lookups of unknown constant-pool indexes,
            // throw inside this block. The catch at the bottom turns the failure into an error
            // note on the current line, and the listing continues.
            try
            {
                switch (op)
                {
                    case 16:
                        // `bipush` takes one signed byte operand, printed as a value from -128 to
                        // 127.
                        b.append(" ").append(code[++i]);
                        break;
                    case 17:
                        // `sipush` takes a signed big-endian 16-bit operand.
                        b.append(" ").append(toSignedShort(code, i + 1));
                        i += 2;
                        break;
                    case 18:
                        // `ldc` takes a one-byte unsigned constant-pool index, which is printed as
                        // the resolved constant.
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedByte(code, ++i)));
                        break;
                    case 19:
                    case 20:
                        // `ldc_w` and `ldc2_w` take a two-byte constant-pool index.
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedShort(code, i + 1)));
                        i += 2;
                        break;
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        b.append(" ");
                        // After `wide`, the local index is two bytes; otherwise it is one unsigned
                        // byte.
                        if (wide)
                        {
                            b.append(toUnsignedShort(code, i + 1));
                            i += 2;
                        }
                        else
                        {
                            b.append(toUnsignedByte(code, ++i));
                        }
                        break;
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                        b.append(" ");
                        if (wide)
                        {
                            b.append(toUnsignedShort(code, i + 1));
                            i += 2;
                        }
                        else
                        {
                            b.append(toUnsignedByte(code, ++i));
                        }
                        break;
                    case 132:
                        b.append(" ");
                        if (wide)
                        {
                            // A wide `iinc` has a two-byte unsigned index followed by a signed
                            // 16-bit increment, four operand bytes in all.
                            b.append(toUnsignedShort(code, i + 1)).append(" ").append(toSignedShort(code, i + 3));
                            i += 4;
                        }
                        else
                        {
                            // A plain `iinc` has a one-byte unsigned index followed by a signed
                            // one-byte increment.
                            b.append(toUnsignedByte(code, i + 1)).append(" ").append(code[i + 2]);
                            i += 2;
                        }
                        break;
                    case 153:
                    case 154:
                    case 155:
                    case 156:
                    case 157:
                    case 158:
                    case 159:
                    case 160:
                    case 161:
                    case 162:
                    case 163:
                    case 164:
                    case 165:
                    case 166:
                    case 167:
                    case 168:
                        // Branch offsets are relative to the opcode's own offset, so the absolute
                        // target is printed. For example, at offset 10 with operand bytes 0x00
                        // 0x05 it prints 15.
                        b.append(" ").append(i + toSignedShort(code, i + 1));
                        i += 2;
                        break;
                    case 169:
                        b.append(" ");
                        if (wide)
                        {
                            b.append(toUnsignedByte(code, ++i));
                        }
                        else
                        {
                            b.append(toUnsignedShort(code, i + 1));
                            i += 2;
                        }
                        break;
                    case 170: // TABLESWITCH:
                        // Skips padding so operands start at the next multiple of 4 after the
                        // opcode byte. For example, an opcode at 5 gives 8, and an opcode at 8
                        // gives 12.
                        i = (i & ~3) + 4;
                        // The three 4-byte words read here are the default offset, the low key and
                        // the high key. `temp1` is reused to hold low, and `temp2` holds high.
                        temp1 = toSignedInt(code, i);
                        b.append(" ").append(temp1);
                        i += 4;
                        temp1 = toSignedInt(code, i);
                        b.append(" ").append(temp1);
                        i += 4;
                        temp2 = toSignedInt(code, i);
                        b.append(" ").append(temp2);
                        i += 4;

                        // One 4-byte jump offset follows for each key from low to high inclusive,
                        // printed as "key: offset".
                        for (int j = temp1; j <= temp2; j++)
                        {
                            b.append(nl).append("\t").append(j).append(": ").append(toSignedInt(code, i));
                            i += 4;
                        }

                        // fall through
                    case 171: // LOOKUPSWITCH:
                        // Applies the same 4-byte alignment rule used for `tableswitch`.
                        i = (i & ~3) + 4;
                        // The first word is the default offset, kept to print last; the second is
                        // the pair count.
                        temp1 = toSignedInt(code, i);
                        i += 4;
                        temp2 = toSignedInt(code, i);
                        i += 4;

                        for (int j = 0; j <= temp2; j++)
                        {
                            // Each pair is 8 bytes: a 4-byte match key followed by its 4-byte jump
                            // offset.
                            b.append(nl).append("\t").append(toSignedInt(code, i)).append(": ").append(toSignedInt(code, i + 4));
                            i += 8;
                        }

                        b.append(nl).append("\tDef: ").append(temp1);
                        break;

                    case 178: // getstatic
                    case 179: // putstatic
                    case 180: // getfield
                    case 181: // putfield
                    case 182: // invokevirtual
                    case 183: // invokespecial
                    case 184: // invokestatic
                    case 185: // invokeinterface
                    case 187: // new
                        // Field, method and class operands are two-byte constant-pool indexes and
                        // are shown as the resolved constant.
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedShort(code, i + 1)));
                        i += 2;
                        break;
                    case 188: // newarray
                        // `newarray` has a one-byte element-type code, printed as a raw number.
                        b.append(" ").append(toUnsignedByte(code, ++i));
                        break;
                    case 189: // anewarray
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedShort(code, i)));
                        i += 2;
                        break;
                    case 192: // checkcast
                    case 193: // instanceof
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedShort(code, i)));
                        i += 2;
                        break;
                    case 196: // wide
                        // Only sets the flag; the following instruction reads it, and the check
                        // below clears it after that instruction.
                        wide = true;
                        break;
                    case 197: // multianewarray
                        b.append(" ").append(getConstPoolValueStr(cp, toUnsignedShort(code, i)));
                        i += 2;
                        break;
                    case 198: // ifnull
                    case 199: // ifnonnull
                        b.append(" ").append(toSignedShort(code, i));
                        i += 2;
                        break;
                    case 200: // goto_w
                    case 201: // jsr_w
                        b.append(" ").append(toSignedInt(code, i));
                        i += 4;
                        break;
                }
            }
            catch (RuntimeException e)
            {
                // The error note shows the exception text, and the loop continues at the next
                // byte.
                b.append(" [ERROR: ").append(e.toString()).append("]");
            }

            // A `wide` prefix applies to exactly one following instruction, so the flag is cleared
            // after any other opcode.
            if (wide && (op != 196))
            {
                wide = false;
            }

            // Uses the platform line separator, matching `NL`.
            b.append(nl);
        }

        return b.toString();
    }

    static int toUnsignedByte(byte[] code, int start)
    {
        // Masking maps a negative byte to 128..255. For example, 0xFF gives 255.
        return code[start] & 0xff;
    }

    static int toUnsignedShort(byte[] code, int start)
    {
        // Big-endian unsigned 16-bit read. For example, bytes 0x01 0x02 give 258.
        return ((code[start] & 0xff) << 8) + (code[start + 1] & 0xff);
    }

    static long toUnsignedLong(byte[] code, int start)
    {
        long retval;
        // The int sum can overflow to a negative value, so masking with `0xFFFFFFFFL` restores the
        // unsigned 32-bit value. For example, four 0xFF bytes give 4294967295 instead of -1.
        retval = 0xFFFFFFFFL
                & (((code[start] & 0xff) << 24) + ((code[start + 1] & 0xff) << 16) + ((code[start + 2] & 0xff) << 8) + (code[start + 3] & 0xff));
        return retval;
    }

    static int toSignedShort(byte[] code, int start)
    {
        // The high byte is left unmasked, so its sign extends. For example, 0xFF 0xFE gives -256 +
        // 254 = -2.
        return (code[start] << 8) + (code[start + 1] & 0xff);
    }

    static int toSignedInt(byte[] code, int start)
    {
        // Big-endian signed 32-bit read. Only the first byte keeps its sign; the others are masked
        // to 0..255.
        return (code[start] << 24) + ((code[start + 1] & 0xff) << 16) + ((code[start + 2] & 0xff) << 8) + (code[start + 3] & 0xff);
    }

    static String getConstPoolValueStr(ConstPool cp, int index)
    {
        // Turns the object from `DfJavassistConstantPool.getConstantPoolValue` into display text
        // with `toString()`.
        return DfJavassistConstantPool.getConstantPoolValue(cp, index).toString();
    }

    static int getFieldSize(ConstPool cp, DfJavassistInstr instr)
    {
        // Follows the field reference to its name-and-type entry, then to the descriptor's UTF-8
        // string.
        int index = instr.getCpIndex();
        index = cp.getFieldrefNameAndType(index);
        index = cp.getNameAndTypeDescriptor(index);
        String desc = cp.getUtf8Info(index);
        // Returns 2 for J or D descriptors and 1 for any other field type.
        return getTypeSize(desc);
    }

    static int getInvokeSize(ConstPool cp, DfJavassistInstr instr)
    {
        int opCode = instr.getOpCode();
        int index = instr.getCpIndex();
        // invokestatic has no object reference on the stack
        int delta = (opCode == 184) ? 0 : 1;

        // Interface method references are read with a different constant-pool accessor from class
        // method references. Other opcodes fall to default and use the index unchanged.
        switch (opCode)
        {
            case 182: // invokevirtual
            case 183: // invokespecial
            case 184: // invokestatic
                index = cp.getMethodrefNameAndType(index);
                break;

            case 185: // invokeinterface
                index = cp.getInterfaceMethodrefNameAndType(index);
                break;

            default:
                break;
        }

        // Both reference kinds lead to a name-and-type entry whose descriptor has the form
        // "(args)return".
        index = cp.getNameAndTypeDescriptor(index);
        String desc = cp.getUtf8Info(index);
        // For example, `invokevirtual` with "(IJ)D" gives args 1 + 2 = 3, minus return 2, which is
        // 1; adding the receiver makes 2 slots consumed.
        return getMethodStackDecrease(desc) + delta;
    }

    /**
     * Returns the argument slots minus the return slots for a method descriptor. For example,
     * "(I)V" gives 1, and "()J" gives -2.
     */
    static int getMethodStackDecrease(String desc)
    {
        int retval = 0;
        // Group 1 captures the argument text between the parentheses; group 2 captures the whole
        // return type, including any leading brackets.
        Matcher m = METHOD_SIG_PATTERN.matcher(desc);

        if (m.find())
        {
            // A void return contributes 0, so "(...)V" reduces to just the argument size.
            retval -= getTypeSize(m.group(2));
            desc = m.group(1);
            // Each match is one argument descriptor. "[J" matches as a single array argument
            // because the bracket run is consumed together with its element type.
            m = METHOD_ARGS_PATTERN.matcher(desc);

            while (m.find())
            {
                retval += getTypeSize(m.group(1));
            }
        }
        else
        {
            // Thrown when the text has no "(...)type" shape.
            throw new RuntimeException("Could not recognize siganture: " + desc);
        }

        return retval;
    }

    static int getTypeSize(String desc)
    {
        int retval = 0;

        // Only the first character decides the size, so "[J" counts as one slot (an array
        // reference), not two. An empty string throws `StringIndexOutOfBoundsException` from
        // `charAt`.
        switch (desc.charAt(0))
        {
            case 'J':
            case 'D':
                retval = 2;
                break;

            case 'I':
            case 'F':
            case 'C':
            case 'S':
            case 'B':
            case 'Z':
                retval = 1;
                break;

            // Object and array references take one slot.
            case 'L':
            case '[':
                retval = 1;
                break;

            // Void takes no slots, which lets void-returning descriptors pass through unchanged.
            case 'V':
                retval = 0;
                break;

            // Any other leading character is rejected with a `RuntimeException`.
            default:
                throw new RuntimeException("Could not recognize type signature: " + desc);
        }

        return retval;
    }

    /**
     * Separator used around the listing in the debug log.
     */
    static final String NL = System.getProperty("line.separator");

    /**
     * Matches one field-type descriptor: any number of '[' followed by a primitive letter, V, or
     * an `L...;` class name.
     */
    static final String VALUE_SIG_PATTERN_STR = "(\\[*(B|C|D|F|I|J|S|V|Z|L[^;]+;))";

    /**
     * Matches "(args)ret": group 1 holds the argument text, and group 2 holds the return
     * descriptor.
     */
    static final String METHOD_SIG_PATTERN_STR = "[(]([^)]*)[)](" + VALUE_SIG_PATTERN_STR + ")";

    /**
     * Applied repeatedly to the argument text, picking out one argument descriptor per match.
     */
    static final String METHOD_ARGS_PATTERN_STR = VALUE_SIG_PATTERN_STR;

    /** See {@link java.util.regex.Pattern} for details. */
    static Pattern METHOD_SIG_PATTERN = null;

    /** See {@link java.util.regex.Pattern} for details. */
    static Pattern METHOD_ARGS_PATTERN = null;

    /**
     * Holds the exception if pattern compilation fails; the patterns then stay null.
     */
    static Exception s_patternExc = null;

    /**
     * Compiles both patterns once at class load, catching any exception instead of letting class
     * initialisation fail.
     */
    static
    {
        try
        {
            METHOD_SIG_PATTERN = Pattern.compile(METHOD_SIG_PATTERN_STR);
            METHOD_ARGS_PATTERN = Pattern.compile(METHOD_ARGS_PATTERN_STR);
        }
        catch (Exception e)
        {
            s_patternExc = e;
        }
    }

    /**
     * All members are static, so instances carry no state.
     */
    DfJavassistUtil()
    {
    }
}
