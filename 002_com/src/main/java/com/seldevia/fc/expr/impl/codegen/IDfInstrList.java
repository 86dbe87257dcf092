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
	public abstract IDfInstrHandle appendIConst(int i, IDfConstantPool idfconstantpool);

	public abstract IDfInstrHandle appendAConstNull();

	public abstract IDfInstrHandle appendALoad(int i);

	public abstract IDfInstrHandle appendAReturn();

	public abstract IDfInstrHandle appendAStore(int i);

	public abstract IDfInstrHandle appendDConst(double d);

	public abstract IDfInstrHandle appendDReturn();

	public abstract IDfInstrHandle appendDup();

	public abstract IDfInstrHandle appendFalse();

	public abstract IDfInstrHandle appendFConst(float f);

	public abstract IDfInstrHandle appendGetStatic(int i);

	/**
	 * Branch targets are given as instruction handles, not byte offsets.
	 */
	public abstract IDfInstrHandle appendGoTo(IDfInstrHandle idfinstrhandle);

	/**
	 * I2S keeps the low 16 bits and sign-extends them, so 65535 becomes -1.
	 */
	public abstract IDfInstrHandle appendI2S();

	/**
	 * IINC takes a local variable index and a signed increment, and it changes the local without
	 * using the operand stack.
	 */
	public abstract IDfInstrHandle appendIInc(int i, int j);

	public abstract IDfInstrHandle appendIfICmpLE(IDfInstrHandle idfinstrhandle);

	public abstract IDfInstrHandle appendIfEq(IDfInstrHandle idfinstrhandle);

	public abstract IDfInstrHandle appendIfNE(IDfInstrHandle idfinstrhandle);

	public abstract IDfInstrHandle appendIReturn();

	public abstract IDfInstrHandle appendInvokeSpecial(int i);

	public abstract IDfInstrHandle appendInvokeStatic(int i);

	public abstract IDfInstrHandle appendInvokeVirtual(int i);

	/**
	 * The JVM encodes an argument count in invokeinterface, which is why this method takes a
	 * second operand.
	 */
	public abstract IDfInstrHandle appendInvokeInterface(int i, int j);

	public abstract IDfInstrHandle appendIStore(int i);

	public abstract IDfInstrHandle appendLDC(int i);

	/**
	 * Long and double constants need LDC2_W; plain LDC cannot load them.
	 */
	public abstract IDfInstrHandle appendLDC2_W(int i);

	public abstract IDfInstrHandle appendNew(int i);

	public abstract IDfInstrHandle appendNOP();

	public abstract IDfInstrHandle appendReturn();

	public abstract IDfInstrHandle appendToBack(IDfInstrList idfinstrlist);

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
	 * @param idfinstrhandle
	 * @param idfinstrlist
	 * @return	{@link IDfInstrHandle}
	 * 
	 */
	public abstract IDfInstrHandle insert(IDfInstrHandle idfinstrhandle, IDfInstrList idfinstrlist);

	/**
	 * Inserts the provided list
	 *
	 * @param idfinstrlist
	 * @return	{@link IDfInstrHandle}
	 */
	public abstract IDfInstrHandle insert(IDfInstrList idfinstrlist);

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
