package com.seldevia.fc.expr.impl.codegen;

/**
 * Represents a list of instructions that is used internally by the
 * {@link IDfLangCodeGenerator} and {@link IDfCodeGenerator}. <br>
 * See {@link IDfInstrListIterator} for how to iterate through this list.
 *
 * @see IDfInstrListIterator
 * 
 */
public interface IDfInstrList extends IDfOpcodes
{
	/**
	 * Append an instruction to the end of the instruction list
	 *
	 * @param instr {@link IDfInstr}
	 * @return	{@link IDfInstrHandle}
	 * 
	 * @see IDfInstrHandle
	 */
	public abstract IDfInstrHandle append(IDfInstr instr);

	/**
	 * The pool is passed because int values outside the sipush range (-32768..32767) can only be
	 * loaded with LDC from a pool entry.
	 */
	public abstract IDfInstrHandle appendIConst(int val, IDfConstantPool cp);

	public abstract IDfInstrHandle appendAConstNull();

	public abstract IDfInstrHandle appendALoad(int localVarIndex);

	public abstract IDfInstrHandle appendAReturn();

	public abstract IDfInstrHandle appendAStore(int localVarIndex);

	public abstract IDfInstrHandle appendDConst(double val);

	public abstract IDfInstrHandle appendDReturn();

	public abstract IDfInstrHandle appendDup();

	public abstract IDfInstrHandle appendFalse();

	public abstract IDfInstrHandle appendFConst(float val);

	public abstract IDfInstrHandle appendGetStatic(int cpIndex);

	/**
	 * Branch targets are given as instruction handles, not byte offsets.
	 */
	public abstract IDfInstrHandle appendGoTo(IDfInstrHandle target);

	/**
	 * I2S keeps the low 16 bits and sign-extends them, so 65535 becomes -1.
	 */
	public abstract IDfInstrHandle appendI2S();

	/**
	 * IINC takes a local variable index and a signed increment, and it changes the local without
	 * using the operand stack.
	 */
	public abstract IDfInstrHandle appendIInc(int localIndex, int increment);

	public abstract IDfInstrHandle appendIfICmpLE(IDfInstrHandle target);

	public abstract IDfInstrHandle appendIfEq(IDfInstrHandle target);

	public abstract IDfInstrHandle appendIfNE(IDfInstrHandle target);

	public abstract IDfInstrHandle appendIReturn();

	public abstract IDfInstrHandle appendInvokeSpecial(int cpIndex);

	public abstract IDfInstrHandle appendInvokeStatic(int cpIndex);

	public abstract IDfInstrHandle appendInvokeVirtual(int cpIndex);

	/**
	 * The JVM encodes an argument count in invokeinterface, which is why this method takes a
	 * second operand.
	 */
	public abstract IDfInstrHandle appendInvokeInterface(int cpIndex, int nArgs);

	public abstract IDfInstrHandle appendIStore(int localIndex);

	public abstract IDfInstrHandle appendLDC(int cpIndex);

	/**
	 * Long and double constants need LDC2_W; plain LDC cannot load them.
	 */
	public abstract IDfInstrHandle appendLDC2_W(int cpIndex);

	public abstract IDfInstrHandle appendNew(int cpIndex);

	public abstract IDfInstrHandle appendNOP();

	public abstract IDfInstrHandle appendReturn();

	public abstract IDfInstrHandle appendToBack(IDfInstrList instrList);

	public abstract IDfInstrHandle appendTrue();

	/**
	 * @return number of instructions in the list
	 */
	public abstract int getLength();

	/** @return first instruction node */
	public abstract IDfInstrHandle getStart();

	/** @return last instruction node */
	public abstract IDfInstrHandle getEnd();

	public abstract IDfInstrHandle getHandleToCurrentLastInstr();

	/**
	 * Inserts the provided list at the provided node
	 *
	 * @param i_instrHandle
	 * @param i_instrList
	 * @return	{@link IDfInstrHandle}
	 * 
	 */
	public abstract IDfInstrHandle insert(IDfInstrHandle i_instrHandle, IDfInstrList i_instrList);

	/**
	 * Inserts the provided list
	 *
	 * @param i_instrList
	 * @return	{@link IDfInstrHandle}
	 */
	public abstract IDfInstrHandle insert(IDfInstrList i_instrList);

	/**
	 * 
	 * @return true if empty
	 */
	public abstract boolean isEmpty();

	/**
	 * @return {@link IDfInstrListIterator}
	 */
	public abstract IDfInstrListIterator iterator();

	/**
	 * Return an iterator that will walk the list backwards
	 *
	 * @return	{@link IDfInstrListIterator}
	 */
	public abstract IDfInstrListIterator reverseIterator();
}
