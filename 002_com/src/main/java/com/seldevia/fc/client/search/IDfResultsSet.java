/*
 * Walks results with a cursor (next, getResult, reset) or reaches them directly by index or key;
 * only key lookup declares DfException.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

public interface IDfResultsSet {
	public abstract boolean next();

	public abstract IDfResultEntry getResult();

	public abstract void reset();

	public abstract IDfResultEntry getResultAt(int index);

	public abstract IDfResultEntry getResultByKey(String key) throws DfException;

	public abstract int size();
}
