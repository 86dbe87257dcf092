/*
 * A refresh step that has an identifier and an invoke action that may throw DfException.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.common.DfException;

public interface IRefreshOperation {

	public String getId();

	public void invoke() throws DfException;
}
