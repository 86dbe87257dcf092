package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

// CLASS: DfJavassistInstrList
// This is package-private (no modifier) -- that's because DfJavassistInstrList object should never be needed by user code
//   -- it should only be used internally, by other classes within this same package.
final class DfJavassistInstrList implements IDfInstrList {
  /**
   * Opcodes with no operands map to these shared static instances. createInstruction returns the
   * same object on every request for that opcode and never builds a new one per call.
   */
  public static final SimpleInstr I_ACONST_NULL;
  public static final SimpleInstr I_AALOAD;
  public static final SimpleInstr I_AASTORE;
  public static final SBLocalVarIndexInstr I_ALOAD_0;
  public static final SBLocalVarIndexInstr I_ALOAD_1;
  public static final SBLocalVarIndexInstr I_ALOAD_2;
  public static final SBLocalVarIndexInstr I_ALOAD_3;
  public static final SimpleInstr I_ARETURN;
  public static final SimpleInstr I_ARRAYLENGTH;
  public static final SBLocalVarIndexInstr I_ASTORE_0;
  public static final SBLocalVarIndexInstr I_ASTORE_1;
  public static final SBLocalVarIndexInstr I_ASTORE_2;
  public static final SBLocalVarIndexInstr I_ASTORE_3;
  public static final SimpleInstr I_ATHROW;
  public static final SimpleInstr I_BALOAD;
  public static final SimpleInstr I_BASTORE;
  public static final SimpleInstr I_CALOAD;
  public static final SimpleInstr I_CASTORE;
  public static final SimpleInstr I_D2F;
  public static final SimpleInstr I_D2I;
  public static final SimpleInstr I_D2L;
  public static final SimpleInstr I_DADD;
  public static final SimpleInstr I_DALOAD;
  public static final SimpleInstr I_DASTORE;
  public static final SimpleInstr I_DCMPG;
  public static final SimpleInstr I_DCMPL;
  public static final SimpleInstr I_DCONST_0;
  public static final SimpleInstr I_DCONST_1;
  public static final SimpleInstr I_DDIV;
  public static final SBLocalVarIndexInstr I_DLOAD_0;
  public static final SBLocalVarIndexInstr I_DLOAD_1;
  public static final SBLocalVarIndexInstr I_DLOAD_2;
  public static final SBLocalVarIndexInstr I_DLOAD_3;
  public static final SimpleInstr I_DMUL;
  public static final SimpleInstr I_DNEG;
  public static final SimpleInstr I_DREM;
  public static final SimpleInstr I_DRETURN;
  public static final SBLocalVarIndexInstr I_DSTORE_0;
  public static final SBLocalVarIndexInstr I_DSTORE_1;
  public static final SBLocalVarIndexInstr I_DSTORE_2;
  public static final SBLocalVarIndexInstr I_DSTORE_3;
  public static final SimpleInstr I_DSUB;
  public static final SimpleInstr I_DUP;
  public static final SimpleInstr I_DUP_X1;
  public static final SimpleInstr I_DUP_X2;
  public static final SimpleInstr I_DUP2;
  public static final SimpleInstr I_DUP2_X1;
  public static final SimpleInstr I_DUP2_X2;
  public static final SimpleInstr I_F2D;
  public static final SimpleInstr I_F2I;
  public static final SimpleInstr I_F2L;
  public static final SimpleInstr I_FADD;
  public static final SimpleInstr I_FALOAD;
  public static final SimpleInstr I_FASTORE;
  public static final SimpleInstr I_FCONST_0;
  public static final SimpleInstr I_FCONST_1;
  public static final SimpleInstr I_FCONST_2;
  public static final SimpleInstr I_FCMPG;
  public static final SimpleInstr I_FCMPL;
  public static final SimpleInstr I_FDIV;
  public static final SBLocalVarIndexInstr I_FLOAD_0;
  public static final SBLocalVarIndexInstr I_FLOAD_1;
  public static final SBLocalVarIndexInstr I_FLOAD_2;
  public static final SBLocalVarIndexInstr I_FLOAD_3;
  public static final SimpleInstr I_FMUL;
  public static final SimpleInstr I_FNEG;
  public static final SimpleInstr I_FREM;
  public static final SimpleInstr I_FRETURN;
  public static final SBLocalVarIndexInstr I_FSTORE_0;
  public static final SBLocalVarIndexInstr I_FSTORE_1;
  public static final SBLocalVarIndexInstr I_FSTORE_2;
  public static final SBLocalVarIndexInstr I_FSTORE_3;
  public static final SimpleInstr I_FSUB;
  public static final SimpleInstr I_I2B;
  public static final SimpleInstr I_I2C;
  public static final SimpleInstr I_I2D;
  public static final SimpleInstr I_I2F;
  public static final SimpleInstr I_I2L;
  public static final SimpleInstr I_I2S;
  public static final SimpleInstr I_IADD;
  public static final SimpleInstr I_IALOAD;
  public static final SimpleInstr I_IAND;
  public static final SimpleInstr I_IASTORE;
  public static final SimpleInstr I_ICONST_M1;
  public static final SimpleInstr I_ICONST_0;
  public static final SimpleInstr I_ICONST_1;
  public static final SimpleInstr I_ICONST_2;
  public static final SimpleInstr I_ICONST_3;
  public static final SimpleInstr I_ICONST_4;
  public static final SimpleInstr I_ICONST_5;
  public static final SimpleInstr I_POP;

  /**
   * Maps one JVM opcode and its operands to an IDfInstr. For load and store opcodes it picks the
   * encoding by local index: 0..3 map to the one-byte <op>_<n> opcodes, 4..255 get a one-byte
   * index, and larger indexes get a two-byte index. operand2 is read only by IINC and
   * INVOKEINTERFACE. instrHandle is read only by the branch opcodes, and every other case ignores
   * it.
   */
  static IDfInstr createInstruction(final int opCode, final int operand1, final int operand2, final IDfInstrHandle instrHandle) {
    IDfInstr retval = null;
    // A non-null handle must be a DfJavassistInstrHandle, or this cast throws ClassCastException.
    // Null is kept as null and passed as-is to the branch instructions.
    final DfJavassistInstrHandle h = (instrHandle == null) ? null : (DfJavassistInstrHandle) instrHandle;

    switch (opCode) {
      // nop --> x00
      case 0x00: retval = I_NOP; break;
      // aconst_null --> x01
      case 0x01: retval = I_ACONST_NULL; break;
      // iconst_m1 --> x02
      case 0x02:  retval = I_ICONST_M1; break;
      // iconst_0 --> x03
      case 0x03:  retval = I_ICONST_0; break;
      // iconst_1 --> x04
      case 0x04:  retval = I_ICONST_1; break;
      // iconst_2 --> x05
      case 0x05: retval = I_ICONST_2; break;
      // iconst_3 --> x06
      case 0x06: retval = I_ICONST_3; break;
      // iconst_4 --> x07
      case 0x07: retval = I_ICONST_4; break;
      // iconst_5 --> x08
      case 0x08: retval = I_ICONST_5; break;
      case 0x09: retval =I_LCONST_0; break;
      case 0x0A: retval =I_LCONST_1; break;
      case 0x0B: retval =I_FCONST_0; break;
      case 0x0C: retval =I_FCONST_1; break;
      case 0x0D: retval =I_FCONST_2; break;
      case 0x0E: retval =I_DCONST_0; break;
      case 0x0F: retval = I_DCONST_1; break;

      // BIPUSH carries its value in one operand byte.
      case 0x10: retval =new EmbeddedValueInstr(0x10, operand1); break;
      // SIPUSH carries a 16-bit value, so operand1 is split into two bytes by firstByte and
      // secondByte.
      case 0x11: retval =new EmbeddedValueInstr(0x11, firstByte(operand1), secondByte(operand1)); break;
      case 0x12:  // here if the value of cpIndex is actually bigger than 255, then we should use LDC_W, rather than LDC:
        // LDC has only a one-byte constant-pool index. Index 200 stays LDC (0x12), but index 300
        // is emitted as LDC_W (0x13) with a two-byte index.
        if (operand1 < 256) {
          retval = new CpIndexInstr(0x12, operand1); break;
        } else {
          retval = new CpLgIndexInstr(0x13, operand1); break;
        }
      // An explicit LDC_W keeps the two-byte index even when the index is below 256.
      case 0x13:  retval = new CpLgIndexInstr(0x13, operand1); break;
      // LDC2_W only has a two-byte index form, so operand1 is never checked against 256.
      case 0x14:  retval = new CpLgIndexInstr(0x14, operand1); break;

      case 0x15:  // ILOAD: local var indexes 0..3 use the single-byte ILOAD_<n> form, larger ones
        // a one-byte or two-byte index operand:
        if (operand1 <= 3) {
          // 0x1A is iload_0, and the JVM numbers iload_0..iload_3 consecutively. So local index 2
          // corresponds to iload_2 (0x1C), a one-byte instruction with no operand.
          retval = new SBLocalVarIndexInstr(0x1A, operand1); break;
        } else {
          if (operand1 < 256) {
            // Indexes 4..255 fit the operand byte of the plain ILOAD form.
            retval = new LocalVarIndexInstr(0x15, operand1); break;
          } else {
            // Indexes of 256 and above need a two-byte index, so they take the
            // LocalVarLgIndexInstr form.
            retval = new LocalVarLgIndexInstr(0x15, operand1); break;
          }
        }
      case 0x16:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          // 0x1E is lload_0, so local index 3 corresponds to lload_3 (0x21).
          retval = new SBLocalVarIndexInstr(0x1E, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x16, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x16, operand1); break;
          }
        }
      case 0x17:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          // 0x22 is fload_0, so the short forms run 0x22..0x25.
          retval = new SBLocalVarIndexInstr(0x22, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x17, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x17, operand1); break;
          }
        }
      case 0x18:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          // 0x26 is dload_0, so the short forms run 0x26..0x29.
          retval = new SBLocalVarIndexInstr(0x26, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x18, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x18, operand1); break;
          }
        }
      case 0x19:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          // 0x2A is aload_0. Local index 0 gives aload_0, and the static I_ALOAD_<n> fields share
          // the same SBLocalVarIndexInstr type.
          retval = new SBLocalVarIndexInstr(0x2A, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x19, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x19, operand1); break;
          }
        }

        // iload_<X> --> x1A~x1D:
      case 0x1A: retval = I_ILOAD_0; break;
      case 0x1B: retval = I_ILOAD_1; break;
      case 0x1C: retval = I_ILOAD_2; break;
      case 0x1D: retval = I_ILOAD_3; break;

      // lload_<X> bytecode:
      case 0x1E: retval = I_LLOAD_0; break;
      case 0x1F: retval = I_LLOAD_1; break;
      case 0x20: retval = I_LLOAD_2; break;
      case 0x21: retval = I_LLOAD_3; break;
      // fload_<X> bytecode:
      case 0x22: retval = I_FLOAD_0; break;
      case 0x23: retval = I_FLOAD_1; break;
      case 0x24: retval = I_FLOAD_2; break;
      case 0x25: retval = I_FLOAD_3; break;
      // dload_<X> bytecode:
      case 0x26: retval = I_DLOAD_0; break;
      case 0x27: retval = I_DLOAD_1; break;
      case 0x28: retval = I_DLOAD_2; break;
      case 0x29: retval = I_DLOAD_3; break;
      // aload_<X> bytecode:
      case 0x2A: retval = I_ALOAD_0; break;
      case 0x2B: retval = I_ALOAD_1; break;
      case 0x2C: retval = I_ALOAD_2; break;
      case 0x2D: retval = I_ALOAD_3; break;

      case 0x2E: retval = I_IALOAD; break;
      case 0x2F: retval = I_LALOAD; break;
      case 0x30: retval = I_FALOAD; break;
      case 0x31: retval = I_DALOAD; break;
      case 0x32: retval = I_AALOAD; break;
      case 0x33: retval = I_BALOAD; break;
      case 0x34: retval = I_CALOAD; break;
      case 0x35: retval = I_SALOAD; break;

        // istore --> x36: similar to similar ILOAD case
      case 0x36:
        if (operand1 <= 3) {
          // 0x3B is istore_0. Local index 1 corresponds to istore_1 (0x3C), and larger indexes
          // follow the same rules as ILOAD.
          retval = new SBLocalVarIndexInstr(0x3B, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x36, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x36, operand1); break;
          }
        }

        // lstore --> x37: similar to similar ILOAD case (see ILOAD case)
      case 0x37:
        if (operand1 <= 3) {
          // 0x3F is lstore_0, so the short forms run 0x3F..0x42.
          retval = new SBLocalVarIndexInstr(0x3F, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x37, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x37, operand1); break;
          }
        }

        // fstore --> x38: similar to similar ILOAD case (see ILOAD case)
      case 0x38:
        if (operand1 <= 3) {
          // 0x43 is fstore_0, so the short forms run 0x43..0x46.
          retval = new SBLocalVarIndexInstr(0x43, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x38, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x38, operand1); break;
          }
        }

        // dstore --> x39: similar to similar ILOAD case (see ILOAD case)
      case 0x39:
        if (operand1 <= 3) {
          // 0x47 is dstore_0, so the short forms run 0x47..0x4A.
          retval = new SBLocalVarIndexInstr(0x47, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x39, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x39, operand1); break;
          }
        }

        // astore --> x3A: similar to similar ILOAD case (see ILOAD case)
      case 0x3A:
        if (operand1 <= 3) {
          // 0x4B is astore_0, so the short forms run 0x4B..0x4E.
          retval = new SBLocalVarIndexInstr(0x4B, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x3A, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x3A, operand1); break;
          }
        }

        // istore_<X> --> x3B~x3E:
      case 0x3B: retval = I_ISTORE_0; break;
      case 0x3C: retval = I_ISTORE_1; break;
      case 0x3D: retval = I_ISTORE_2; break;
      case 0x3E: retval = I_ISTORE_3; break;

        // lstore_<X> --> x3F~x42:
      case 0x3F: retval = I_LSTORE_0; break;
      case 0x40: retval = I_LSTORE_1; break;
      case 0x41: retval = I_LSTORE_2; break;
      case 0x42: retval = I_LSTORE_3; break;
        // fstore_<X> --> x43~x46:
      case 0x43: retval = I_FSTORE_0; break;
      case 0x44: retval = I_FSTORE_1; break;
      case 0x45: retval = I_FSTORE_2; break;
      case 0x46: retval = I_FSTORE_3; break;
        // dstore_<X> --> x47~x4A:
      case 0x47: retval = I_DSTORE_0; break;
      case 0x48: retval = I_DSTORE_1; break;
      case 0x49: retval = I_DSTORE_2; break;
      case 0x4A: retval = I_DSTORE_3; break;
        // astore_<X> --> x4B~x4E:
      case 0x4B: retval = I_ASTORE_0; break;
      case 0x4C: retval = I_ASTORE_1; break;
      case 0x4D: retval = I_ASTORE_2; break;
      case 0x4E: retval = I_ASTORE_3; break;
      // <foo>astore --> x4F~x56:
      case 0x4F: retval = I_IASTORE; break;
      case 0x50: retval = I_LASTORE; break;
      case 0x51: retval = I_FASTORE; break;
      case 0x52: retval = I_DASTORE; break;
      case 0x53: retval = I_AASTORE; break;
      case 0x54: retval = I_BASTORE; break;
      case 0x55: retval = I_CASTORE; break;
      case 0x56: retval = I_SASTORE; break;
      case 0x57: retval = I_POP; break;
      case 0x58: retval = I_POP2; break;
      case 0x59: retval = I_DUP; break;
      case 0x5A: retval = I_DUP_X1; break;
      case 0x5B: retval = I_DUP_X2; break;
      case 0x5C: retval = I_DUP2; break;
      case 0x5D: retval = I_DUP2_X1; break;
      case 0x5E: retval = I_DUP2_X2; break;
      case 0x5F: retval = I_SWAP; break;
      case 0x60: retval = I_IADD; break;
      case 0x61: retval = I_LADD; break;
      case 0x62: retval = I_FADD; break;
      case 0x63: retval = I_DADD; break;
      case 0x64: retval = I_ISUB; break;
      case 0x65: retval = I_LSUB; break;
      case 0x66: retval = I_FSUB; break;
      case 0x67: retval = I_DSUB; break;
      case 0x68: retval = I_IMUL; break;

                    case 0x69: retval = I_LMUL; break;
      case 0x6A: retval = I_FMUL; break;
      case 0x6B: retval = I_DMUL; break;
      case 0x6C: retval = I_IDIV; break;
      case 0x6D: retval = I_LDIV; break;
      case 0x6E: retval = I_FDIV; break;
      case 0x6F: retval = I_DDIV; break;
      case 0x70: retval = I_IREM; break;
      case 0x71: retval = I_LREM; break;
      case 0x72: retval = I_FREM; break;
      case 0x73: retval = I_DREM; break;
      case 0x74: retval = I_INEG; break;
      case 0x75: retval = I_LNEG; break;
      case 0x76: retval = I_FNEG; break;
      case 0x77: retval = I_DNEG; break;
      case 0x78: retval = I_ISHL; break;
      case 0x79: retval = I_LSHL; break;
      case 0x7A: retval = I_ISHR; break;
      case 0x7B: retval = I_LSHR; break;
      case 0x7C: retval = I_IUSHR; break;
      case 0x7D: retval = I_LUSHR; break;
      case 0x7E: retval = I_IAND; break;
      case 0x7F: retval = I_LAND; break;
      case 0x80: retval = I_IOR; break;
      case 0x81: retval = I_LOR; break;
      case 0x82: retval = I_IXOR; break;
      case 0x83: retval = I_LXOR; break;
      case 0x84:  // iinc
                  // Note: this instruction does not push or pop anything onto/off the stack --
                  //  rather, it increments the local-var whose index is supplied as operand1, by the
                  //  amount which is supplied as operand2:
        if (operand1 <= 255 && operand2 <= 255) {
          // Both operands fit into a single byte each:
          retval = new LocalVarIndexInstr(0x84, operand1, operand2);
          break;
        } else {
          // The long form allows an index up to 65535 and a signed 16-bit increment. For example,
          // incrementing local 300 by -1 takes this branch. Anything outside these limits throws
          // the exception below, not a truncated instruction.
          if (operand1 <= 65535 && operand2 >= -32768 && operand2 <= 32767) {
            // The index fits into two bytes and the increment into a short, split into its two bytes:
            retval = new LocalVarLgIndexInstr(0x84, operand1, firstByte(operand2), secondByte(operand2));
            break;
          } else {
            throw new RuntimeException("Illegal value  for IINC -- localIndex: " + operand1 + "; incAmount: " + operand2);
          }
        }
      case 0x85: retval = I_I2L; break;
      case 0x86: retval = I_I2F; break;
      case 0x87: retval = I_I2D; break;
      case 0x88: retval = I_L2I; break;
      case 0x89: retval = I_L2F; break;
      case 0x8A: retval = I_L2D; break;
      case 0x8B: retval = I_F2I; break;
      case 0x8C: retval = I_F2L; break;
      case 0x8D: retval = I_F2D; break;
      case 0x8E: retval = I_D2I; break;
      case 0x8F: retval = I_D2L; break;
      case 0x90: retval = I_D2F; break;
      case 0x91: retval = I_I2B; break;
      case 0x92: retval = I_I2C; break;
      case 0x93: retval = I_I2S; break;
      case 0x94: retval = I_LCMP; break;
      case 0x95: retval = I_FCMPL; break;
      case 0x96: retval = I_FCMPG; break;
      case 0x97: retval = I_DCMPL; break;

      case 0x98: retval = I_DCMPG; break;
      // Every conditional branch carries its target as the handle h, not as a numeric offset.
      // operand1 and operand2 are ignored.
      case 0x99:  // IFEQ
      case 0x9A:  // IFNE
      case 0x9B:  // IFLT
      case 0x9C:  // IFGE
      case 0x9D:  // IFGT
      case 0x9E:  // IFLE
      case 0x9F:  // IF_ICMPEQ
      case 0xA0:  // IF_ICMPNE
      case 0xA1:  // IF_ICMPLT
      case 0xA2:  // IF_ICMPGE
      case 0xA3:  // IF_ICMPGT
      case 0xA4:  // IF_ICMPLE
      case 0xA5:  // IF_ACMPEQ
      case 0xA6:  // IF_ACMPNE
                  // These are all handled the same way:
        retval = new HandleBasedInstr(opCode, h);
        break;
      // GOTO is built the same way as the conditional branches, with the target given only by h.
      case 0xA7:  // GOTO
        retval = new HandleBasedInstr(opCode, h);
        break;
      // JSR also takes its target only from h.
      case 0xA8:  // JSR
                       retval = new HandleBasedInstr(opCode, h);
        break;
      case 0xA9:  // RET
        // RET has no one-byte <op>_<n> form. Even index 0 uses the one-byte index operand, and
        // only indexes of 256 and above take the two-byte form.
        if (operand1 < 256) {
          retval = new LocalVarIndexInstr(0xA9, operand1); break;
        } else {
          retval = new LocalVarLgIndexInstr(0xA9, operand1); break;
        }

      case 0xAA:  // TABLESWITCH
      case 0xAB:  // LOOKUPSWITCH
        // Both switch opcodes always throw, so callers must never request them. The message names
        // whichever of the two was requested.
        if (opCode == 0xAA) throw new RuntimeException("Opcode not supported: TABLESWITCH");
        else throw new RuntimeException("Opcode not supported: LOOKUPSWITCH");
      case 0xAC: retval = I_IRETURN; break;
      case 0xAD: retval = I_LRETURN; break;
      case 0xAE: retval = I_FRETURN; break;
      case 0xAF: retval = I_DRETURN; break;
      case 0xB0: retval = I_ARETURN; break;
      case 0xB1: retval = I_RETURN; break;
        // getstatic --> xB2: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB2:
        retval = new CpLgIndexInstr(0xB2, operand1); break;
        // putstatic --> xB3: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB3:
        retval = new CpLgIndexInstr(0xB3, operand1); break;
        // getfield --> xB4: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB4:
        retval = new CpLgIndexInstr(0xB4, operand1); break;
        // putfield --> xB5: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB5:
        retval = new CpLgIndexInstr(0xB5, operand1); break;
        // --> invokevirtual (x B6): first byte of 3-byte instr (with x B6 and 2-byte CP index):
      case 0xB6:
        retval = new CpLgIndexInstr(0xB6, operand1); break;
        // --> invokespecial (x B7): first byte of a 3-byte instr (with x B7 and 2-byte CP index):
      case 0xB7:
        retval = new CpLgIndexInstr(0xB7, operand1); break;
        // --> invokestatic (x B8): first byte of a 3-byte instr (with x B8 and 2-byte CP index):
      case 0xB8:
        retval = new CpLgIndexInstr(0xB8, operand1);
        break;
        // --> invokeinterface (x B9): first byte of a 5-byte instr (with x B9, 2-byte CP index,
        //    1-byte count, then a "0x00" byte value):
      case 0xB9:
        // By the JVM rules the count is the number of argument slots including the receiver. A
        // call on an object with two int arguments uses 3, and long or double arguments count 2
        // each.
        retval = new CpLgIndexInstr(0xB9, operand1, operand2, 0);       // operand2 is the count byte; the last byte is always zero
        break;
        // new --> xBB: takes a 2-byte cp-index
      case 0xBB:
        retval = new CpLgIndexInstr(0xBB, operand1); break;
      case 0xBC:  // newarray: operand1 is the primitive array-type code
        // The array-type code is a single byte from the JVM table. For example, an int array uses
        // 10.
        retval = new EmbeddedValueInstr(0xBC, operand1);
        break;
      case 0xBD:
        // ANEWARRAY takes a two-byte constant-pool class index, like NEW.
        retval = new CpLgIndexInstr(0xBD, operand1); break;
      case 0xBE: retval = I_ARRAYLENGTH; break;
      case 0xBF: retval = I_ATHROW; break;
      case 0xC0:
        // CHECKCAST takes a two-byte constant-pool class index.
        retval = new CpLgIndexInstr(0xC0, operand1); break;
      case 0xC1:
        // INSTANCEOF takes a two-byte constant-pool class index.
        retval = new CpLgIndexInstr(0xC1, operand1); break;
      case 0xC2: retval = I_MONITORENTER; break;
      case 0xC3: retval = I_MONITOREXIT; break;
      // WIDE is never built directly and always throws. Two-byte local indexes are requested
      // through the base opcode, which selects LocalVarLgIndexInstr.
      case 0xC4: throw new RuntimeException("Opcode not supported: WIDE");
      case 0xC5:
        retval = new CpLgIndexInstr(0xC5, operand1); break;
      // The null tests use the same handle-based form as the other branches.
      case 0xC6:  // IF_NULL
                 retval = new HandleBasedInstr(0xC6, h); break;
      case 0xC7:  // IF_NONNULL
                 retval = new HandleBasedInstr(0xC7, h); break;
      // The wide branch forms are still built from the handle, so no offset value is taken from
      // the operands.
      case 0xC8:  // GOTO_W
        retval = new HandleBasedInstr(0xC8, h); break ;
      case 0xC9:  // JSR_W
        retval = new HandleBasedInstr(0xC9, h); break;
    }

    // Opcodes with no case fall through the switch and return null, for example 0xBA or anything
    // from 0xCA up. Callers get null here, not an exception.
    return retval;
  }
}
