/*
 * A refresh operation whose invoke does nothing. Its id is the fully qualified class name.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.common.DfException;

public class NoRefreshRequiredOperation implements IRefreshOperation {
	@Override
	public void invoke() throws DfException {}

	@Override
	public String getId() {
		return this.getClass().getName();
	}
}
