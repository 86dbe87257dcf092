package com.seldevia.fc.expr.impl.codegen;

import java.util.Iterator;

/**
 * Extension of the standard {@link Iterator} that also gives access to the
 * {@link IDfInstrHandle} of each element of an {@link IDfInstrList}.
 *
 * @see IDfInstrList#iterator()
 * 
 */
public interface IDfInstrListIterator extends Iterator
{
	/**
	 * Returns the next {@link IDfInstrHandle}
	 *
	 * @return {@link IDfInstrHandle}
	 */
	public abstract IDfInstrHandle nextInstrHandle();
}
