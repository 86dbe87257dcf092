/*
 * Maps numeric JVM bytecode opcodes to their standard mnemonic names. The static toString does the
 * lookup and uses no instance state, so the public constructor does nothing except optional
 * tracing. Any value without a named case, including 186, negative values and anything above 201,
 * comes back as its decimal digits. The method therefore never returns null and never throws.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Final with no fields, so every instance carries no state and behaves the same.
 */
public final class DfOpcodes implements IDfOpcodes {

    public DfOpcodes() {
        // Tracing runs only when both the global static flag and the tracer's own check are on;
        // the flag is tested first, so isEnabled is not called when the flag is off.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // Entry and exit are recorded back to back with an empty parameter array, because the
            // constructor takes no arguments and has no body to trace between them.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfOpcodes.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfOpcodes.class, this, null);
        }
    }

    /**
     * Returns the mnemonic through a single switch; for example, toString(96) gives "IADD" and
     * toString(177) gives "RETURN". The int is used without masking, so a sign-extended byte such
     * as -74 falls to the default and yields "-74". A caller holding a byte must widen it to
     * 0..255 first to get a name.
     */
    public static String toString(int opcode) {
        // Declared without a value; the read at the end compiles only because every case and the
        // default assign it before breaking.
        String retval;
        // Cases run in ascending opcode order from 0 to 201, except that the shared 186/default
        // arm sits in the middle; Java matches case labels wherever default is placed.
        switch (opcode) {
            // Opcodes 0 to 15 push fixed constants and take no operand; ICONST_M1 is at 2, so
            // ICONST_n is 3 + n, and ICONST_5 is 3 + 5 = 8.
            case 0:
                retval = "NOP";
                break;

            case 1:
                retval = "ACONST_NULL";
                break;

            case 2:
                retval = "ICONST_M1";
                break;

            case 3:
                retval = "ICONST_0";
                break;

            case 4:
                retval = "ICONST_1";
                break;

            case 5:
                retval = "ICONST_2";
                break;

            case 6:
                retval = "ICONST_3";
                break;

            case 7:
                retval = "ICONST_4";
                break;

            case 8:
                retval = "ICONST_5";
                break;

            case 9:
                retval = "LCONST_0";
                break;

            case 10:
                retval = "LCONST_1";
                break;

            case 11:
                retval = "FCONST_0";
                break;

            case 12:
                retval = "FCONST_1";
                break;

            case 13:
                retval = "FCONST_2";
                break;

            case 14:
                retval = "DCONST_0";
                break;

            case 15:
                retval = "DCONST_1";
                break;

            // BIPUSH and SIPUSH carry an immediate operand in the bytecode stream; only the opcode
            // itself is named here, and no operands are read.
            case 16:
                retval = "BIPUSH";
                break;

            case 17:
                retval = "SIPUSH";
                break;

            // LDC, LDC_W and LDC2_W load from the constant pool; the returned name is all this
            // lookup gives, with no index.
            case 18:
                retval = "LDC";
                break;

            case 19:
                retval = "LDC_W";
                break;

            case 20:
                retval = "LDC2_W";
                break;

            // 21 to 25 are the loads with an explicit local index, in the type order int, long,
            // float, double, reference, which repeats through most groups below.
            case 21:
                retval = "ILOAD";
                break;

            case 22:
                retval = "LLOAD";
                break;

            case 23:
                retval = "FLOAD";
                break;

            case 24:
                retval = "DLOAD";
                break;

            case 25:
                retval = "ALOAD";
                break;

            // Short load forms fold the slot into the opcode as 26 + 4 * type + slot, with type 0
            // to 4 for I, L, F, D, A; so ALOAD_2 is 26 + 16 + 2 = 44.
            case 26:
                retval = "ILOAD_0";
                break;

            case 27:
                retval = "ILOAD_1";
                break;

            case 28:
                retval = "ILOAD_2";
                break;

            case 29:
                retval = "ILOAD_3";
                break;

            case 30:
                retval = "LLOAD_0";
                break;

            case 31:
                retval = "LLOAD_1";
                break;

            case 32:
                retval = "LLOAD_2";
                break;

            case 33:
                retval = "LLOAD_3";
                break;

            case 34:
                retval = "FLOAD_0";
                break;

            case 35:
                retval = "FLOAD_1";
                break;

            case 36:
                retval = "FLOAD_2";
                break;

            case 37:
                retval = "FLOAD_3";
                break;

            case 38:
                retval = "DLOAD_0";
                break;

            case 39:
                retval = "DLOAD_1";
                break;

            case 40:
                retval = "DLOAD_2";
                break;

            case 41:
                retval = "DLOAD_3";
                break;

            case 42:
                retval = "ALOAD_0";
                break;

            case 43:
                retval = "ALOAD_1";
                break;

            case 44:
                retval = "ALOAD_2";
                break;

            case 45:
                retval = "ALOAD_3";
                break;

            // Array loads 46 to 53 extend the type order with byte, char and short after
            // reference.
            case 46:
                retval = "IALOAD";
                break;

            case 47:
                retval = "LALOAD";
                break;

            case 48:
                retval = "FALOAD";
                break;

            case 49:
                retval = "DALOAD";
                break;

            case 50:
                retval = "AALOAD";
                break;

            case 51:
                retval = "BALOAD";
                break;

            case 52:
                retval = "CALOAD";
                break;

            case 53:
                retval = "SALOAD";
                break;

            // Stores mirror the loads 33 higher: ILOAD at 21 becomes ISTORE at 54. The short forms
            // follow 59 + 4 * type + slot, so ASTORE_3 is 59 + 16 + 3 = 78.
            case 54:
                retval = "ISTORE";
                break;

            case 55:
                retval = "LSTORE";
                break;

            case 56:
                retval = "FSTORE";
                break;

            case 57:
                retval = "DSTORE";
                break;

            case 58:
                retval = "ASTORE";
                break;

            case 59:
                retval = "ISTORE_0";
                break;

            case 60:
                retval = "ISTORE_1";
                break;

            case 61:
                retval = "ISTORE_2";
                break;

            case 62:
                retval = "ISTORE_3";
                break;

            case 63:
                retval = "LSTORE_0";
                break;

            case 64:
                retval = "LSTORE_1";
                break;

            case 65:
                retval = "LSTORE_2";
                break;

            case 66:
                retval = "LSTORE_3";
                break;

            case 67:
                retval = "FSTORE_0";
                break;

            case 68:
                retval = "FSTORE_1";
                break;

            case 69:
                retval = "FSTORE_2";
                break;

            case 70:
                retval = "FSTORE_3";
                break;

            case 71:
                retval = "DSTORE_0";
                break;

            case 72:
                retval = "DSTORE_1";
                break;

            case 73:
                retval = "DSTORE_2";
                break;

            case 74:
                retval = "DSTORE_3";
                break;

            case 75:
                retval = "ASTORE_0";
                break;

            case 76:
                retval = "ASTORE_1";
                break;

            case 77:
                retval = "ASTORE_2";
                break;

            case 78:
                retval = "ASTORE_3";
                break;

            // Array stores 79 to 86 use the same eight-type order as the array loads, again 33
            // higher: IALOAD is 46 and IASTORE is 79.
            case 79:
                retval = "IASTORE";
                break;

            case 80:
                retval = "LASTORE";
                break;

            case 81:
                retval = "FASTORE";
                break;

            case 82:
                retval = "DASTORE";
                break;

            case 83:
                retval = "AASTORE";
                break;

            case 84:
                retval = "BASTORE";
                break;

            case 85:
                retval = "CASTORE";
                break;

            case 86:
                retval = "SASTORE";
                break;

            // 87 to 95 rearrange the operand stack regardless of value type, so their names have
            // no type letter.
            case 87:
                retval = "POP";
                break;

            case 88:
                retval = "POP2";
                break;

            case 89:
                retval = "DUP";
                break;

            case 90:
                retval = "DUP_X1";
                break;

            case 91:
                retval = "DUP_X2";
                break;

            case 92:
                retval = "DUP2";
                break;

            case 93:
                retval = "DUP2_X1";
                break;

            case 94:
                retval = "DUP2_X2";
                break;

            case 95:
                retval = "SWAP";
                break;

            // Arithmetic comes in blocks of four by type I, L, F, D, so opcode = base + type. The
            // bases are 96 add, 100 sub, 104 mul, 108 div, 112 rem and 116 neg, so DMUL is 104 + 3
            // = 107.
            case 96:
                retval = "IADD";
                break;

            case 97:
                retval = "LADD";
                break;

            case 98:
                retval = "FADD";
                break;

            case 99:
                retval = "DADD";
                break;

            case 100:
                retval = "ISUB";
                break;

            case 101:
                retval = "LSUB";
                break;

            case 102:
                retval = "FSUB";
                break;

            case 103:
                retval = "DSUB";
                break;

            case 104:
                retval = "IMUL";
                break;

            case 105:
                retval = "LMUL";
                break;

            case 106:
                retval = "FMUL";
                break;

            case 107:
                retval = "DMUL";
                break;

            case 108:
                retval = "IDIV";
                break;

            case 109:
                retval = "LDIV";
                break;

            case 110:
                retval = "FDIV";
                break;

            case 111:
                retval = "DDIV";
                break;

            case 112:
                retval = "IREM";
                break;

            case 113:
                retval = "LREM";
                break;

            case 114:
                retval = "FREM";
                break;

            case 115:
                retval = "DREM";
                break;

            case 116:
                retval = "INEG";
                break;

            case 117:
                retval = "LNEG";
                break;

            case 118:
                retval = "FNEG";
                break;

            case 119:
                retval = "DNEG";
                break;

            // Shifts and bitwise operations come only in int/long pairs: ISHL 120 and LSHL 121
            // alternate the same way up to LXOR 131.
            case 120:
                retval = "ISHL";
                break;

            case 121:
                retval = "LSHL";
                break;

            case 122:
                retval = "ISHR";
                break;

            case 123:
                retval = "LSHR";
                break;

            case 124:
                retval = "IUSHR";
                break;

            case 125:
                retval = "LUSHR";
                break;

            case 126:
                retval = "IAND";
                break;

            case 127:
                retval = "LAND";
                break;

            case 128:
                retval = "IOR";
                break;

            case 129:
                retval = "LOR";
                break;

            case 130:
                retval = "IXOR";
                break;

            case 131:
                retval = "LXOR";
                break;

            // IINC at 132 increments a local variable in place and carries slot and amount
            // operands.
            case 132:
                retval = "IINC";
                break;

            // Conversions 133 to 147 are named source-2-target; the three narrowing int
            // conversions I2B, I2C and I2S come last.
            case 133:
                retval = "I2L";
                break;

            case 134:
                retval = "I2F";
                break;

            case 135:
                retval = "I2D";
                break;

            case 136:
                retval = "L2I";
                break;

            case 137:
                retval = "L2F";
                break;

            case 138:
                retval = "L2D";
                break;

            case 139:
                retval = "F2I";
                break;

            case 140:
                retval = "F2L";
                break;

            case 141:
                retval = "F2D";
                break;

            case 142:
                retval = "D2I";
                break;

            case 143:
                retval = "D2L";
                break;

            case 144:
                retval = "D2F";
                break;

            case 145:
                retval = "I2B";
                break;

            case 146:
                retval = "I2C";
                break;

            case 147:
                retval = "I2S";
                break;

            // Comparisons 148 to 152: in the float and double pairs, the L and G suffixes differ
            // only in the result pushed for NaN.
            case 148:
                retval = "LCMP";
                break;

            case 149:
                retval = "FCMPL";
                break;

            case 150:
                retval = "FCMPG";
                break;

            case 151:
                retval = "DCMPL";
                break;

            case 152:
                retval = "DCMPG";
                break;

            // Branches 153 to 158 compare one value against zero. The two-value int branches
            // repeat the same six conditions six higher (IFEQ 153, IF_ICMPEQ 159), and two
            // reference compares follow.
            case 153:
                retval = "IFEQ";
                break;

            case 154:
                retval = "IFNE";
                break;

            case 155:
                retval = "IFLT";
                break;

            case 156:
                retval = "IFGE";
                break;

            case 157:
                retval = "IFGT";
                break;

            case 158:
                retval = "IFLE";
                break;

            case 159:
                retval = "IF_ICMPEQ";
                break;

            case 160:
                retval = "IF_ICMPNE";
                break;

            case 161:
                retval = "IF_ICMPLT";
                break;

            case 162:
                retval = "IF_ICMPGE";
                break;

            case 163:
                retval = "IF_ICMPGT";
                break;

            case 164:
                retval = "IF_ICMPLE";
                break;

            case 165:
                retval = "IF_ACMPEQ";
                break;

            case 166:
                retval = "IF_ACMPNE";
                break;

            // GOTO, JSR and RET are the short-offset jump and subroutine opcodes; the wide jump
            // variants are at 200 and 201.
            case 167:
                retval = "GOTO";
                break;

            case 168:
                retval = "JSR";
                break;

            case 169:
                retval = "RET";
                break;

            // TABLESWITCH and LOOKUPSWITCH are variable-length instructions, and only their opcode
            // byte is named here.
            case 170:
                retval = "TABLESWITCH";
                break;

            case 171:
                retval = "LOOKUPSWITCH";
                break;

            // Typed returns 172 to 176 follow I, L, F, D, A; plain RETURN at 177 returns void.
            case 172:
                retval = "IRETURN";
                break;

            case 173:
                retval = "LRETURN";
                break;

            case 174:
                retval = "FRETURN";
                break;

            case 175:
                retval = "DRETURN";
                break;

            case 176:
                retval = "ARETURN";
                break;

            case 177:
                retval = "RETURN";
                break;

            // Field access 178 to 181 gives get then put, first for static fields and then for
            // instance fields.
            case 178:
                retval = "GETSTATIC";
                break;

            case 179:
                retval = "PUTSTATIC";
                break;

            case 180:
                retval = "GETFIELD";
                break;

            case 181:
                retval = "PUTFIELD";
                break;

            // Invocation opcodes run from 182 to 185; the next value, 186, has no name in this
            // switch.
            case 182:
                retval = "INVOKEVIRTUAL";
                break;

            case 183:
                retval = "INVOKESPECIAL";
                break;

            case 184:
                retval = "INVOKESTATIC";
                break;

            case 185:
                retval = "INVOKEINTERFACE";
                break;

            // 186 shares the default arm, so it and every other unnamed value, such as -1, 202 or
            // 255, come back as Integer.toString of the input; for example, 186 gives "186".
            case 186:
            default:
                retval = Integer.toString(opcode);
                break;

            // Although listed after the default, 187 to 201 are still matched by their own labels
            // and never reach the default arm.
            case 187:
                retval = "NEW";
                break;

            case 188:
                retval = "NEWARRAY";
                break;

            case 189:
                retval = "ANEWARRAY";
                break;

            case 190:
                retval = "ARRAYLENGTH";
                break;

            case 191:
                retval = "ATHROW";
                break;

            case 192:
                retval = "CHECKCAST";
                break;

            case 193:
                retval = "INSTANCEOF";
                break;

            case 194:
                retval = "MONITORENTER";
                break;

            case 195:
                retval = "MONITOREXIT";
                break;

            // WIDE is a prefix that changes the operand size of the instruction after it; here it
            // is named like any other opcode.
            case 196:
                retval = "WIDE";
                break;

            case 197:
                retval = "MULTIANEWARRAY";
                break;

            case 198:
                retval = "IFNULL";
                break;

            case 199:
                retval = "IFNONNULL";
                break;

            // GOTO_W and JSR_W, at 200 and 201, are the highest values this switch names.
            case 200:
                retval = "GOTO_W";
                break;

            case 201:
                retval = "JSR_W";
                break;
        }
        // Non-null on every path, because each arm assigns either a string literal or the result
        // of Integer.toString.
        return retval;
    }
}
