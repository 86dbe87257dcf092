package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenContextInternal;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListHandlePair;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.codegen.IDfOpcodes;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;

import java.util.Date;
import java.util.Iterator;

/**
 * Appends JVM bytecode for docbasic expressions to the instruction lists of a DfDbCodeGenState.
 * The constructor leaves m_state null, so nothing that uses the state works until setCodeGenState
 * has been called. Setup code and returns go to the final instruction list; most other code goes
 * to the top instruction list.
 */
final class DfDbCodeGenHelper implements IDfDbCodeGenConstants, IDfOpcodes
{

	public DfDbCodeGenHelper(IDfCodeGenContextInternal codeGenCtx)
	{
		m_codeGenCtx = codeGenCtx;
	}

	// /////////////////////////////////////////////////////////////////////
	// Public methods
	// /////////////////////////////////////////////////////////////////////

	public void setCodeGenState(DfDbCodeGenState state)
	{
		// Replacing the state sends all later instructions and constant-pool entries to the new
		// state's lists and pool.
		m_state = state;
	}

	/**
	 * Add the code that loads every referenced attribute into its local
	 * variable: repeating attributes are wrapped in a <tt>DfDbArray</tt>,
	 * single attributes are turned into a <tt>DfDbVariant</tt> with
	 * <tt>createVariant</tt>.
	 */
	public void addSetupCode()
	{
		IDfConstantPool constPool = m_state.getConstantPool();
		IDfCodeGenerator cg = m_codeGenCtx.getGenerator();
		IDfInstrList instrList = m_state.getFinalInstrList();
		Iterator itAttrs = m_state.getReferencedAttrs();
		// Place all of the initialization code in front
		// of the existing instruction list.
		IDfInstrList il;

		// the NEW DfDbArray instruction is created once and reused for
		// every repeating attribute
		IDfInstr instrNEW_Array = null;
		int cpIdxArrayInit = -1;

		int cpIdxCreateVar = constPool.addMethodRef(DBVAR_QUAL_NAME,
			CREATEVARIANT, CREATE_VAR_VAL);
		int cpIdxInvInfoGetVal = constPool.addInterfaceMethodRef(
			DFINVOKEINFO_QUAL_NAME, "getValue", DBINVINFO_GETATTRVAL);
		int cpIdxInvInfoGetList = constPool.addInterfaceMethodRef(
			DFINVOKEINFO_QUAL_NAME, "getList", DBINVINFO_GETATTRLIST);

		while (itAttrs.hasNext())
		{
			int cpIdx;
			DfDbReferencedAttr refAttr = (DfDbReferencedAttr) itAttrs.next();
			// The attribute name goes into the pool as a string constant and is passed to getValue
			// or getList.
			cpIdx = constPool.addString(refAttr.getAttrName());
			il = cg.createInstrList();

			if (refAttr.isRepeating())
			{
				// The array entries are created on first need, so an expression with no repeating
				// attribute adds no DfDbArray class or constructor entries to the constant pool.
				if (instrNEW_Array == null)
				{
					int cpClassIdx = constPool
						.addClass(DfDbArray.class.getName());
					// 187 is the NEW opcode
					instrNEW_Array = cg.createInstruction(187, cpClassIdx);
					cpIdxArrayInit = constPool.addMethodRef(DBARRAY_QUAL_NAME,
						INIT, DBARRAY_INIT);
				}

				il.append(instrNEW_Array);
				// DUP is needed because the constructor consumes one reference. The copy left
				// after INVOKESPECIAL is the one ASTORE saves.
				il.appendDup();
				il.appendALoad(0);
				il.appendLDC(cpIdx);
				// For invokeinterface the count 2 is the argument slots including the receiver:
				// the invocation args and the attribute name.
				il.appendInvokeInterface(cpIdxInvInfoGetList, 2);
				il.appendInvokeSpecial(cpIdxArrayInit);
			}
			else
			{
				// local 0 holds the invocation arguments
				il.appendALoad(0);
				il.appendLDC(cpIdx);
				il.appendInvokeInterface(cpIdxInvInfoGetVal, 2);
				il.appendInvokeStatic(cpIdxCreateVar);
			}
			// Each attribute gets its own local. Its index must not be 0, because every block
			// reads the invocation args from local 0.
			il.appendAStore(refAttr.getIndex());
			// Every block starts and ends with an empty stack and writes only its own local, so
			// the order in which blocks run relative to each other does not matter.
			instrList.insert(il);
		}
	}

	/**
	 * Generate code that returns the boolean value (<tt>isTrue</tt>) of the
	 * variant on the stack.
	 * 
	 * @return an instruction handle to the newly generated instruction.
	 */
	public IDfInstrHandle generateBooleanReturn()
	{
		IDfConstantPool constPool = m_state.getConstantPool();
		IDfInstrList instrList = m_state.getFinalInstrList();

		// isTrue yields a JVM boolean, which IRETURN returns as an int.
		int methIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, ISTRUE, VOID_BOOL_SIG);

		instrList.appendInvokeVirtual(methIdx);
		IDfInstrHandle result;

		result = instrList.appendIReturn();

		return result;
	}

	/**
	 * Generate code that converts the variant on the stack to the given
	 * return type and returns it.
	 * 
	 * @return an instruction handle to the newly generated instruction.
	 */
	public IDfInstrHandle generateTypedReturn(DfExprReturnType returnType)
	{
		IDfConstantPool constPool = m_state.getConstantPool();
		IDfInstrList instrList = m_state.getFinalInstrList();

		IDfInstrHandle retval;

		switch (returnType)
		{
		// BOOLEAN and INTEGER both end in IRETURN because the JVM returns boolean as int. Each
		// return instruction has to agree with the generated method's declared return type.
		case BOOLEAN:
			int methIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, TOBOOLEAN,
				VOID_BOOL_SIG);
			instrList.appendInvokeVirtual(methIdx);
			retval = instrList.appendIReturn();
			break;
		case STRING:
			methIdx = constPool
				.addMethodRef(DBVAR_QUAL_NAME, TOSTRING, VOID_STRING_SIG);
			instrList.appendInvokeVirtual(methIdx);
			retval = instrList.appendAReturn();
			break;
		case DOUBLE:
			methIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, TODBDOUBLE,
				VOID_DOUBLE_SIG);
			instrList.appendInvokeVirtual(methIdx);
			retval = instrList.appendDReturn();
			break;
		case INTEGER:
			methIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, TODBLONG,
				VOID_INT_SIG);
			instrList.appendInvokeVirtual(methIdx);
			retval = instrList.appendIReturn();
			break;
		// Any other return type fails at code generation time with IllegalArgumentException.
		default:
			throw new IllegalArgumentException(
				"Cannot generate return type for attribute type "
					+ returnType.toString());
		}
		IDfInstrHandle result = retval;

		return result;
	}

	/**
	 * Generates the prologue code for an array loop: stores the upper bound
	 * and the lower bound of the array into the length and counter locals
	 * and initializes the loop flag.
	 * 
	 * @param si
	 *            A <tt>DfDbSpecialIndex</tt> instance describing the array
	 *            value over which this loop is to be run.
	 * @return An <tt>IDfInstrListHandlePair</tt> instance holding the
	 *         generated instructions and the handle of the closing goto
	 *         instruction, which jumps back to the initial ALOAD of the
	 *         array variable.
	 */
	public IDfInstrListHandlePair generateSpecialPrologue(DfDbSpecialIndex si)
	{
		int nArrayIdx = m_state.getAttrIndex(si.getAttrName());
		int nLenIdx = si.getLengthIndex();
		int nCntIdx = si.getCounterIndex();
		int nBoolIdx = si.getBoolIndex();

		IDfInstrList instrList = m_codeGenCtx.createInstrList();
		IDfInstrHandle tempHandle = instrList.appendALoad(nArrayIdx);
		// The array local is loaded only once. DUP keeps a second reference so LBOUND still has
		// the array after UBOUND consumes the first one.
		instrList.appendDup();
		// The null fills the DfDbVariant parameter of ARRAY_VAR_SIG; the array is the first
		// parameter.
		generateLoadNull(instrList);
		generateBuiltInCall(DBBUILTINS_QUAL_NAME, "UBOUND", ARRAY_VAR_SIG,
			instrList);
		generateVirtualCall(DBVAR_QUAL_NAME, "toDbLong", VOID_INT_SIG,
			instrList);
		// Only the upper bound is kept, as an int, and the epilogue compares the counter against
		// it inclusively.
		generateStoreLocalInt(nLenIdx, true, instrList);

		// counter = LBOUND(array)
		generateLoadNull(instrList);
		generateBuiltInCall(DBBUILTINS_QUAL_NAME, "LBOUND", ARRAY_VAR_SIG,
			instrList);
		generateVirtualCall(DBVAR_QUAL_NAME, "toDbLong", VOID_INT_SIG,
			instrList);
		generateStoreLocalInt(nCntIdx, true, instrList);

		// the loop flag starts as true for "all" loops, false otherwise
		if (si.isAll())
		{
			instrList.appendTrue();
		}
		else
		{
			instrList.appendFalse();
		}

		// The initial flag never triggers the early exit in the epilogue, because All loops exit
		// on false and the others exit on true. If the termination test runs before any body
		// result is stored, for example with the counter already above the upper bound, this value
		// is also the loop result.
		generateStoreLocalInt(nBoolIdx, true, instrList);

		// Return the handle of the following goto instruction
		// to the caller.
		tempHandle = instrList.appendGoTo(tempHandle);
		// The pair carries the whole prologue and the handle of the goto. As built, that goto
		// jumps back to the ALOAD that opens this list until its target is changed through the
		// handle.
		DfInstrListHandlePair pair = new DfInstrListHandlePair(instrList,
			tempHandle);
		return pair;
	}

	/**
	 * Generates the epilogue code for an array loop: stores the boolean
	 * result of the loop body, increments the counter, exits early when the
	 * loop flag decides the result and otherwise jumps back to the loop body
	 * while the counter does not exceed the length. The flag is finally
	 * boxed into a variant.
	 * 
	 * @param si
	 *            A <tt>DfDbSpecialIndex</tt> instance describing the array
	 *            value over which this loop is to be run.
	 * @param ihExpr
	 *            <tt>IDfInstrHandle</tt> pointing to the first instruction
	 *            of the loop body.
	 * @return An <tt>IDfInstrListHandlePair</tt> instance holding the
	 *         generated instructions and the handle of the instruction that
	 *         loads the loop flag for the termination test.
	 */

	public IDfInstrListHandlePair generateSpecialEpilogue(DfDbSpecialIndex si,
		IDfInstrHandle ihExpr)
	{
		int nLenIdx = si.getLengthIndex();
		int nCntIdx = si.getCounterIndex();
		int nBoolIdx = si.getBoolIndex();

		IDfInstrList instrList = m_codeGenCtx.createInstrList();

		// convert the loop body result to a boolean
		generateVirtualCall(DBVAR_QUAL_NAME, TOBOOLEAN, VOID_BOOL_SIG,
			instrList);

		// store it in the loop flag
		generateStoreLocalInt(nBoolIdx, true, instrList);

		// counter++;
		IDfInstrHandle ih;
		// The counter is advanced before the early-exit test. After an early exit it is one past
		// the element that decided the result.
		ih = generateIncLocalInteger(nCntIdx, 1, instrList);

		// Load the "expr" boolean for future reference
		IDfInstrHandle ihTermCond = generateLoadLocalInt(nBoolIdx, true,
			instrList);
		// Conditional used to determine loop termination
		IDfInstrHandle ihIf;

		// Conditional for All loops is an "eq"
		// eg, 'if (allMet == false) exit
		if (si.isAll())
		{
			ihIf = instrList.appendIfEq(ih);
		}
		else
		{
			ihIf = instrList.appendIfNE(ih);
		}

		// if (counter <= length) goto beginning
		generateLoadLocalInt(nCntIdx, true, instrList);
		generateLoadLocalInt(nLenIdx, true, instrList);

		// This is the loop test, and the comparison includes the upper bound. If the body starts
		// with counter 0 and bounds 0..2, it runs for 0, 1 and 2. After the third pass the counter
		// is 3, the test fails and control falls through to the result load. The length local
		// holds the upper bound itself, not an element count.
		instrList.appendIfICmpLE(ihExpr);

		// Load the "expr" boolean again as the loop result
		ih = generateLoadLocalInt(nBoolIdx, true, instrList);

		// Box
		generateStaticCall(DBVAR_QUAL_NAME, CREATEVARIANT, CREATE_VAR_Z,
			instrList);
		// The early-exit branch was first aimed at the IINC only as a provisional target. Here it
		// moves to the final flag load, so an early exit skips the bound test and both exits box
		// the same flag value.
		setIfTarget(ihIf, ih);

		// The returned handle marks the flag load that starts the termination test, not the first
		// instruction of this list.
		DfInstrListHandlePair pair = new DfInstrListHandlePair(instrList,
			ihTermCond);
		return pair;
	}

	/**
	 * Sets the target of a conditional branch instruction.
	 * 
	 * @param ihIf
	 *            Handle of the branch instruction.
	 * @param ihTarget
	 *            Handle of the instruction to branch to.
	 */
	protected void setIfTarget(IDfInstrHandle ihIf, IDfInstrHandle ihTarget)
	{
		ihIf.getBranchInstruction().setTarget(ihTarget);
	}

	/**
	 * This method creates a call for one of the predefined operators.
	 * 
	 * @param opKind
	 *            The operator id to generate.
	 * @param isUnary
	 *            <code> true </code> if the call is a unary op, <code> false
	 *         </code> if it is a binary op.
	 * @return A handle to the newly created instruction.
	 */

	public IDfInstrHandle generateOpInstr(int opKind, boolean isUnary)
	{
		int methodIdx = -1;
		IDfConstantPool constPoolGen = m_state.getConstantPool();

		// Operator ids are plain ints. An id with no case throws DfDbCodeGenException carrying the
		// id as text.
		switch (opKind)
		{
		case 25: // Not
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "not",
				ZERO_ARG_SIG);
			break;

		case 24: // And
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "and",
				ONE_ARG_SIG);
			break;

		case 23: // Or
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "or",
				ONE_ARG_SIG);
			break;

		case 20: // Xor
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "xor",
				ONE_ARG_SIG);
			break;

		case 28: // Mod
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "mod",
				ONE_ARG_SIG);
			break;

		case 21: // Eqv
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "eqv",
				ONE_ARG_SIG);
			break;

		case 22: // Imp
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "imp",
				ONE_ARG_SIG);
			break;

		case 27: // Is
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "is",
				ONE_ARG_SIG);
			break;

		case 1001: // Is Not
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "isNot",
				ONE_ARG_SIG);
			break;

		case 26: // Like
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "like",
				ONE_ARG_SIG);
			break;

		case 56: // -
			if (isUnary)
			{
				methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME,
					"unaryMinus", ZERO_ARG_SIG);
			}
			else
			{
				methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "minus",
					ONE_ARG_SIG);
			}
			break;

		case 57: // +
			/*
			 * Unary plus does nothing so we only generate invoke instruction in
			 * case of '+' operator.
			 */
			if (!isUnary)
			{
				methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "plus",
					ONE_ARG_SIG);
			}
			break;

		case 52: // &
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "ampersand",
				ONE_ARG_SIG);
			break;

		case 53: // *
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME,
				"multiplyBy", ONE_ARG_SIG);
			break;

		case 51: // ^
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "exponent",
				ONE_ARG_SIG);
			break;

		case 58: // =
			methodIdx = constPoolGen
				.addMethodRef(DBVAR_QUAL_NAME, "equal", ONE_ARG_SIG);
			break;

		case 59: // <>
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "notEqual",
				ONE_ARG_SIG);
			break;

		case 60: // <
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "lessThan",
				ONE_ARG_SIG);
			break;

		case 61: // >
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME,
				"greaterThan", ONE_ARG_SIG);
			break;

		case 62: // <=
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "lessEqual",
				ONE_ARG_SIG);
			break;

		case 63: // >=
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME,
				"greaterEqual", ONE_ARG_SIG);
			break;

		case 66: // /
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME, "divideBy",
				ONE_ARG_SIG);
			break;

		case 67: // integer division
			methodIdx = constPoolGen.addMethodRef(DBVAR_QUAL_NAME,
				"intDivide", ONE_ARG_SIG);
			break;

		default:
			throw new DfDbCodeGenException("UNRECOGNIZED_OPERATOR_ID",
				Integer.toString(opKind));
		}

		// Binary operators use ONE_ARG_SIG: the variant deeper on the stack is the receiver and
		// the one on top is the argument. Unary operators use ZERO_ARG_SIG on their single
		// operand. The call always goes to the top instruction list.
		IDfInstrHandle result = m_state.getTopInstrList().appendInvokeVirtual(
			methodIdx);

		return result;
	}

	/**
	 * This method creates a call to a built-in function, by default one of
	 * the functions in
	 * <tt>com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns</tt>
	 * 
	 * @param idState
	 *            The identifier state describing the function to call.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateBuiltInCall(DfDbIdState idState)
	{
		String strClassName = idState.getClassName();
		// A null class name means the function is looked up in DfDbBuiltIns. Either way the call
		// is INVOKESTATIC, so the target method must be static.
		if (strClassName == null)
		{
			strClassName = DBBUILTINS_QUAL_NAME;
		}

		IDfInstrHandle result = generateBuiltInCall(strClassName, idState
			.getBuiltInInfo().getMethodName(), idState.getFuncSignature(),
			m_state.getTopInstrList());

		return result;
	}

	/**
	 * This method generates a builtin call
	 * 
	 * @param strClassName
	 *            The name of the class where the builtin method lives
	 * @param strMethodName
	 *            The string name of the method to call.
	 * @param strSignature
	 *            The function signature.
	 * @param instrList
	 *            The code gen list to add the instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateBuiltInCall(String strClassName,
		String strMethodName, String strSignature, IDfInstrList instrList)
	{
		int methodIdx = m_state.getConstantPool().addMethodRef(strClassName,
			strMethodName, strSignature);

		IDfInstrHandle result = instrList.appendInvokeStatic(methodIdx);

		return result;
	}

	/**
	 * This method generates a virtual method invocation.
	 * 
	 * @param strClassName
	 *            The name of the class where the method lives
	 * @param strMethodName
	 *            The method name.
	 * @param strSignature
	 *            The function signature.
	 * @param instrList
	 *            The code gen list to add the instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateVirtualCall(String strClassName,
		String strMethodName, String strSignature, IDfInstrList instrList)
	{
		int methodIdx = m_state.getConstantPool().addMethodRef(strClassName,
			strMethodName, strSignature);

		IDfInstrHandle result = instrList.appendInvokeVirtual(methodIdx);

		return result;
	}

	/**
	 * This method generates a static method invocation.
	 * 
	 * @param strClassName
	 *            The name of the class where the method lives
	 * @param strMethodName
	 *            The method name.
	 * @param strSignature
	 *            The function signature.
	 * @param instrList
	 *            The code gen list to add the instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateStaticCall(String strClassName,
		String strMethodName, String strSignature, IDfInstrList instrList)
	{
		int methodIdx = m_state.getConstantPool().addMethodRef(strClassName,
			strMethodName, strSignature);

		IDfInstrHandle result = instrList.appendInvokeStatic(methodIdx);

		return result;
	}

	/**
	 * This method creates a call to a method of the DfDbArray class
	 * 
	 * @param strMethod
	 *            The name of the method in the Array class
	 * @param nArgs
	 *            The # arguments to this method. This should be >= 0 && <= 1
	 * @param bTakesVariants
	 *            Whether the single argument is a variant rather than an int.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateArrayMethod(String strMethod, int nArgs,
		boolean bTakesVariants)
	{
		String strSig;

		// Zero arguments uses ZERO_ARG_SIG, and one argument takes an int or a variant depending
		// on bTakesVariants. Any other count throws BAD_ARG_TO_GENARRAY. The result is always a
		// DfDbVariant, and the DfDbArray receiver must lie below the argument on the stack.
		switch (nArgs)
		{
		case 0:
			strSig = ZERO_ARG_SIG;
			break;

		case 1:
			strSig = (bTakesVariants) ? DBARRAY_SIG_1V : DBARRAY_SIG_1;
			break;

		default:
			throw new DfDbCodeGenException("BAD_ARG_TO_GENARRAY",
				new Object[]
				{
					Integer.toString(nArgs)
				});
		}

		int methodIdx = m_state.getConstantPool().addMethodRef(
			DBARRAY_QUAL_NAME, strMethod, strSig);

		IDfInstrHandle result = m_state.getTopInstrList().appendInvokeVirtual(
			methodIdx);

		return result;
	}

	/**
	 * This method loads an int local variable onto the stack.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateLoadLocalInt(int localIdx,
		boolean isBlockVar)
	{
		IDfInstrHandle result = generateLoadLocalInt(localIdx, isBlockVar, m_state
			.getTopInstrList());

		return result;
	}

	/**
	 * This method loads an int local variable onto the stack.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @param dfInstrList
	 *            The instruction list to add these instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateLoadLocalInt(int localIdx,
		boolean isBlockVar, IDfInstrList dfInstrList)
	{
		// 21 is the ILOAD opcode
		IDfLocalVariableInstr instr = (IDfLocalVariableInstr) m_codeGenCtx
			.getGenerator().createInstruction(21, localIdx);
		if (isBlockVar)
		{
			m_state.localVarInstrAdded(instr);
		}

		return dfInstrList.append(instr);
	}

	/**
	 * This method loads an object local variable onto the stack.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateLoadLocalObject(int localIdx,
		boolean isBlockVar)
	{
		IDfInstrHandle result = generateLoadLocalObject(localIdx, isBlockVar, m_state
			.getTopInstrList());

		return result;
	}

	/**
	 * This method loads an object local variable onto the stack.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @param dfInstrList
	 *            The instruction list to add these instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateLoadLocalObject(int localIdx,
		boolean isBlockVar, IDfInstrList dfInstrList)
	{
		IDfInstrHandle ih = dfInstrList.appendALoad(localIdx);
		if (isBlockVar)
		{
			IDfLocalVariableInstr lvi = ih.getLocalVariableInstruction();
			m_state.localVarInstrAdded(lvi);
		}
		IDfInstrHandle result = ih;

		return result;
	}

	/**
	 * This method stores the int on the stack into a local variable.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateStoreLocalInt(int localIdx,
		boolean isBlockVar)
	{
		IDfInstrHandle result = generateStoreLocalInt(localIdx, isBlockVar, m_state
			.getTopInstrList());

		return result;
	}

	/**
	 * This method stores the int on the stack into a local variable.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @param dfInstrList
	 *            The instruction list to add these instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateStoreLocalInt(int localIdx,
		boolean isBlockVar, IDfInstrList dfInstrList)
	{
		IDfInstrHandle ih = dfInstrList.appendIStore(localIdx);
		if (isBlockVar)
		{
			IDfLocalVariableInstr lvi = ih.getLocalVariableInstruction();
			m_state.localVarInstrAdded(lvi);
		}
		IDfInstrHandle result = ih;

		return result;
	}

	/**
	 * This method stores the object on the stack into a local variable.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateStoreLocalObject(int localIdx,
		boolean isBlockVar)
	{
		IDfInstrHandle result = generateStoreLocalObject(localIdx, isBlockVar,
			m_state.getTopInstrList());

		return result;
	}

	/**
	 * This method stores the object on the stack into a local variable.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param isBlockVar
	 *            Toggle indicating whether or not this is a "no delete" local
	 *            variable (will be deleted when the enclosing code block
	 *            exits).
	 * @param dfInstrList
	 *            The instruction list to add these instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateStoreLocalObject(int localIdx,
		boolean isBlockVar, IDfInstrList dfInstrList)
	{
		IDfInstrHandle ih = dfInstrList.appendAStore(localIdx);
		if (isBlockVar)
		{
			IDfLocalVariableInstr lvi = ih.getLocalVariableInstruction();
			m_state.localVarInstrAdded(lvi);
		}
		IDfInstrHandle result = ih;

		return result;
	}

	/**
	 * This method increments an int local variable.
	 * 
	 * @param localIdx
	 *            The index of the local register in the local variable table.
	 * @param incAmount
	 *            The amount to increment by.
	 * @param dfInstrList
	 *            The instruction list to add these instructions to.
	 * @return A handle to the newly created instruction.
	 */
	public IDfInstrHandle generateIncLocalInteger(int localIdx,
		int incAmount, IDfInstrList dfInstrList)
	{
		IDfInstrHandle ih = dfInstrList.appendIInc(localIdx, incAmount);

		// Unlike the load and store helpers, the increment is always registered with the state, as
		// if isBlockVar were true.
		IDfLocalVariableInstr lvi = ih.getLocalVariableInstruction();
		m_state.localVarInstrAdded(lvi);
		IDfInstrHandle result = ih;

		return result;
	}

	/**
	 * Load a "null" onto the stack by appending an "aconst_null" instruction
	 * to the top instruction list.
	 */
	public IDfInstrHandle generateLoadNull()
	{
		IDfInstrHandle result = generateLoadNull(m_state.getTopInstrList());

		return result;
	}

	/**
	 * Generate an "aconst_null" instruction and add it to the end of the
	 * instruction list. <br>
	 * <br>
	 * The returned handle points to the generated instruction.
	 */
	public IDfInstrHandle generateLoadNull(IDfInstrList dfInstrList)
	{
		IDfInstrHandle result = dfInstrList.appendAConstNull();

		return result;
	}

	public IDfInstrHandle generateNOP()
	{
		IDfInstrHandle result = m_state.getTopInstrList().appendNOP();

		return result;
	}

	public IDfInstrHandle appendInstrs(IDfInstrList instrList)
	{
		IDfInstrHandle result = m_state.getTopInstrList().appendToBack(
			instrList);

		return result;
	}

	public IDfInstrHandle insertInstrs(IDfInstrList instrList)
	{
		IDfInstrHandle result = m_state.getTopInstrList().insert(instrList);

		return result;
	}

	public IDfInstrHandle insertInstrs(IDfInstrList instrList,
		IDfInstrHandle ih)
	{
		IDfInstrHandle result = m_state.getTopInstrList().insert(ih, instrList);

		return result;
	}

	/**
	 * Generate the code to push a single variant with a boolean value onto the
	 * stack.
	 */
	public void pushVariant(boolean v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		// Booleans read the shared TRUE and FALSE fields with GETSTATIC, so no createVariant call
		// is generated for them.
		int methodIdx = v ? constPool.addFieldRef(DBVAR_QUAL_NAME, "TRUE",
			DBVAR_SIG) : constPool.addFieldRef(DBVAR_QUAL_NAME, "FALSE",
			DBVAR_SIG);
		instrList.appendGetStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single variant with a short value onto the
	 * stack.
	 */
	public void pushVariant(short v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, CREATEVARIANT,
			CREATE_VAR_S);
		pushInteger(v, instrList, constPool);
		// The value was a short to begin with, so I2S leaves it unchanged before the (S) overload
		// of createVariant is called.
		instrList.appendI2S();
		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single variant with an int value onto the
	 * stack.
	 */
	public void pushVariant(int v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, CREATEVARIANT,
			CREATE_VAR_I);
		pushInteger(v, instrList, constPool);
		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push an int value onto the stack.
	 */
	public void pushInteger(int value, IDfInstrList instrList,
		IDfConstantPool constPool)
	{
		instrList.appendIConst(value, constPool);
	}

	/**
	 * Generate the code to push a single variant with a float value onto the
	 * stack.
	 */
	public void pushVariant(float v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, CREATEVARIANT,
			CREATE_VAR_F);

		// 0, 1 and 2 use one of the fconst opcodes; any other value
		// is added to the constant pool.
		if (v == 0.0f || v == 1.0f || v == 2.0f)
		{
			instrList.appendFConst(v);
		}
		else
		{
			// NaN fails all three comparisons above, so it always goes through the constant pool.
			int cpIdx = constPool.addFloat(v);
			instrList.appendLDC(cpIdx);
		}

		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single variant with a double value onto the
	 * stack.
	 */
	public void pushVariant(double v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, CREATEVARIANT,
			CREATE_VAR_D);

		// Only 0.0 and 1.0 have a dconst opcode. Other doubles, NaN included, take a two-slot pool
		// entry loaded with LDC2_W.
		if (v == 0.0 || v == 1.0)
		{
			instrList.appendDConst(v);
		}
		else
		{
			int cpIdx = constPool.addDouble(v);
			instrList.appendLDC2_W(cpIdx);
		}

		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single variant with a String value onto the
	 * stack.
	 */
	public void pushVariant(String v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME, CREATEVARIANT,
			CREATE_VAR_STR);
		int cpIdx = constPool.addString(v);

		instrList.appendLDC(cpIdx);
		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single variant with a Date value onto the
	 * stack.
	 */
	public void pushVariant(Date v)
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addMethodRef(DBVAR_QUAL_NAME,
			CREATEDATEVARIANT, CREATE_DATE_VAR);

		// Build "new Date(time)" and pass it to createDateVariant.
		int dateCtorIdx = constPool.addMethodRef(DATE_QUAL_NAME, INIT, LONG_VOID_SIG);
		int dateClsIdx = constPool.addClass(DATE_QUAL_NAME);
		// The time is read once, during generation. Each run of the generated code builds a new
		// Date with those milliseconds. A null v throws NullPointerException here.
		int longIdx = constPool.addLong(v.getTime());

		instrList.appendNew(dateClsIdx);
		// DUP keeps a reference to the new Date after its constructor consumes one.
		instrList.appendDup();
		instrList.appendLDC2_W(longIdx);
		instrList.appendInvokeSpecial(dateCtorIdx);
		instrList.appendInvokeStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single NULL variant onto the stack.
	 */
	public void pushVariantNull()
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addFieldRef(DBVAR_QUAL_NAME, "NULL", DBVAR_SIG);

		instrList.appendGetStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single EMPTY variant onto the stack.
	 */
	public void pushVariantEmpty()
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool.addFieldRef(DBVAR_QUAL_NAME, "EMPTY", DBVAR_SIG);

		instrList.appendGetStatic(methodIdx);
	}

	/**
	 * Generate the code to push a single NOTHING variant onto the stack.
	 */
	public void pushVariantNothing()
	{
		IDfInstrList instrList = m_state.getTopInstrList();
		IDfConstantPool constPool = m_state.getConstantPool();
		int methodIdx = constPool
			.addFieldRef(DBVAR_QUAL_NAME, "NOTHING", DBVAR_SIG);

		instrList.appendGetStatic(methodIdx);
	}

	// /////////////////////////////////////////////////////////////////////
	// private / protected data
	// /////////////////////////////////////////////////////////////////////

	protected IDfCodeGenContextInternal m_codeGenCtx;
	protected DfDbCodeGenState m_state;

	// /////////////////////////////////////////////////////////////////////
	// constants
	// /////////////////////////////////////////////////////////////////////

	// Generated code names
	public static final String LIST_FIELD_BASE = "VAList";
	public static final String QUERY_FIELD_BASE = "VAQuery";

	/**
	 * <init> and <clinit> are the JVM names for constructors and static initializers.
	 */
	public static final String INIT = "<init>";
	public static final String CLASS_INIT = "<clinit>";

	public static final String CREATEVARIANT = "createVariant";
	public static final String CREATEDATEVARIANT = "createDateVariant";
	public static final String ISTRUE = "isTrue";
	public static final String LBOUND = "LBOUND";
	public static final String TOBOOLEAN = "toBoolean";
	public static final String TODBINTEGER = "toDbInteger";
	public static final String TODBLONG = "toDbLong";
	public static final String TODBDOUBLE = "toDbDouble";
	public static final String TOSTRING = "toString";

	public static final String UBOUND = "UBOUND";

	// Commonly used qualified names
	public static final String DBVAR_QUAL_NAME = DfDbVariant.class.getName();
	public static final String DBVAR_SIG = DfDbRuntimeUtil.qualNameToSig(DBVAR_QUAL_NAME);

	public static final String DBBUILTINS_QUAL_NAME = DfDbBuiltIns.class.getName();

	public static final String DBARRAY_QUAL_NAME = DfDbArray.class.getName();
	public static final String DBARRAY_SIG = DfDbRuntimeUtil.qualNameToSig(DBARRAY_QUAL_NAME);
	public static final String IDFLIST_QUAL_NAME = IDfList.class.getName();
	public static final String IDFLIST_SIG = DfDbRuntimeUtil.qualNameToSig(IDFLIST_QUAL_NAME);
	public static final String IDFVALUE_QUAL_NAME = IDfValue.class.getName();
	public static final String IDFVALUE_SIG = DfDbRuntimeUtil.qualNameToSig(IDFVALUE_QUAL_NAME);

	public static final String DFINVOKEINFO_QUAL_NAME = IDfInvocationArgsInternal.class.getName();
	public static final String DFINVOKEINFO_SIG = DfDbRuntimeUtil.qualNameToSig(DFINVOKEINFO_QUAL_NAME);

	public static final String STR_QUAL_NAME = String.class.getName();
	public static final String STR_SIG = DfDbRuntimeUtil.qualNameToSig(STR_QUAL_NAME);
	public static final String DATE_QUAL_NAME = Date.class.getName();
	public static final String DATE_SIG = DfDbRuntimeUtil.qualNameToSig(DATE_QUAL_NAME);

	// Commonly used signatures
	public static final String ZERO_ARG_SIG = "()" + DBVAR_SIG;
	public static final String ONE_ARG_SIG = "(" + DBVAR_SIG + ")" + DBVAR_SIG;
	public static final String TWO_ARG_SIG = "(" + DBVAR_SIG + DBVAR_SIG + ")" + DBVAR_SIG;
	public static final String THREE_ARG_SIG = "(" + DBVAR_SIG + DBVAR_SIG + DBVAR_SIG + ")" + DBVAR_SIG;

	/**
	 * UBOUND and LBOUND take the array plus one variant and return a variant; the loop prologue
	 * passes null for the variant.
	 */
	public static final String ARRAY_VAR_SIG = "(" + DBARRAY_SIG + DBVAR_SIG + ")" + DBVAR_SIG;

	public static final String CREATE_VAR_D = "(D)" + DBVAR_SIG;
	public static final String CREATE_VAR_F = "(F)" + DBVAR_SIG;
	public static final String CREATE_VAR_I = "(I)" + DBVAR_SIG;
	public static final String CREATE_VAR_S = "(S)" + DBVAR_SIG;
	public static final String CREATE_VAR_Z = "(Z)" + DBVAR_SIG;
	public static final String CREATE_VAR_STR = "(" + STR_SIG + ")" + DBVAR_SIG;
	public static final String CREATE_VAR_VAL = "(" + IDFVALUE_SIG + ")" + DBVAR_SIG;
	public static final String CREATE_DATE_VAR = "(" + DATE_SIG + ")" + DBVAR_SIG;

	public static final String VOID_BOOL_SIG = "()Z";
	public static final String VOID_INT_SIG = "()I";
	public static final String VOID_DOUBLE_SIG = "()D";
	public static final String VOID_STRING_SIG = "()" + STR_SIG;
	/**
	 * This is the descriptor of the DfDbArray(IDfList) constructor that the setup code calls for
	 * repeating attributes.
	 */
	public static final String DBARRAY_INIT = "(" + IDFLIST_SIG + ")V";
	public static final String DBARRAY_SIG_1 = "(I)" + DBVAR_SIG;
	public static final String DBARRAY_SIG_1V = "(" + DBVAR_SIG + ")" + DBVAR_SIG;
	/**
	 * getValue and getList both take the attribute name. One returns an IDfValue for single
	 * attributes, the other an IDfList for repeating ones.
	 */
	public static final String DBINVINFO_GETATTRVAL = "(" + STR_SIG + ")" + IDFVALUE_SIG;
	public static final String DBINVINFO_GETATTRLIST = "(" + STR_SIG + ")" + IDFLIST_SIG;

	public static final String DBLISTVARESULT_CTOR_SIG = "([" + STR_SIG + "Z)V";
	public static final String DBQUERYVARESULT_CTOR_SIG = "(" + STR_SIG + STR_SIG + STR_SIG + "ZZ)V";

	/**
	 * The expression method takes the invocation args and returns a JVM boolean, matching the
	 * IRETURN in generateBooleanReturn.
	 */
	public static final String EXPR_METHOD_SIG = "(" + DFINVOKEINFO_SIG + ")Z";

	public static final String VOID_VOID_SIG = "()V";

	public static final String STR_VOID_SIG = "(" + STR_SIG + ")V";
	public static final String STRARRAY_VOID_SIG = "([" + STR_SIG + ")V";

	/**
	 * This is the descriptor of the Date(long) constructor used by pushVariant(Date).
	 */
	public static final String LONG_VOID_SIG = "(J)V";


}
