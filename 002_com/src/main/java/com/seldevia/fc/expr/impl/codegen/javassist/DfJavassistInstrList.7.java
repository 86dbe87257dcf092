package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

import org.aspectj.lang.JoinPoint;

final class DfJavassistInstrList implements IDfInstrList {

	private static JoinPoint.StaticPart ajc$tjp_51;

	// Maps a short-form load/store opcode (e.g. iload_0..iload_3) to its
	// general form that takes an explicit local variable index (e.g. iload).
	static int getTwoByteLocalInstrFromSingleByte(final int instr) {
		// Each group of four cases is the slot 0 to 3 variants of one type. The result loses the
		// slot, so the caller must emit it as the operand byte.
		switch (instr) {
		case 26:
		case 27:
		case 28:
		case 29:
			return 21;
		case 30:
		case 31:
		case 32:
		case 33:
			return 22;
		case 34:
		case 35:
		case 36:
		case 37:
			return 23;
		case 38:
		case 39:
		case 40:
		case 41:
			return 24;
		case 42:
		case 43:
		case 44:
		case 45:
			return 25;
		case 59:
		case 60:
		case 61:
		case 62:
			return 54;
		case 63:
		case 64:
		case 65:
		case 66:
			return 55;
		case 67:
		case 68:
		case 69:
		case 70:
			return 56;
		case 71:
		case 72:
		case 73:
		case 74:
			return 57;
		case 75:
		case 76:
		case 77:
		case 78:
			return 58;
		// Any other opcode is rejected, including one already in general form such as 21.
		default:
			throw new IllegalArgumentException(
					"Bad opcode passed to getTwoByteLocalInstrFromSingleByte: "
							+ instr);
		}
	}
}
