/*
 * Creates modules, operations, node populators, step actions and node actions from a name and a
 * session. Every method returns the public interface type and may throw DfException, so each kind
 * of configured object is built through this one factory.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfStepAction;

public abstract interface IOperationObjectFactory {
	public abstract IDfModule newModule(String name, IDfSession session) throws DfException;

	public abstract IDfOperation newOperation(String name, IDfSession session) throws DfException;

	public abstract IDfNodePopulator newNodePopulator(String name, IDfSession session)
			throws DfException;

	public abstract IDfStepAction newStepAction(String name, IDfSession session) throws DfException;

	public abstract IDfNodeAction newNodeAction(String name, IDfSession session) throws DfException;
}
