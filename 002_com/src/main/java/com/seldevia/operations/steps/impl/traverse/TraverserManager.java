package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.internal.INodeContextInternal;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class TraverserManager {
	/**
	 * a stack of nodes the traverser needs to do
	 */
	private Stack<IOperationNode> m_stack;

	/**
	 * the name of the step this manager is for
	 */
	private String m_stepName;

	/**
	 * Map of nodes in this manager's operation andtheir corresponding traversors
	 */
	private Map<IOperationNode, INodeTraverser> m_nodeToTraversorMap;

	/**
	 * Map of nodes in this manager's operation andtheir corresponding stepdefinitions
	 */
	private Map<IOperationNode, IStepDefinition> m_nodeToStepDefMap;

	/**
	 * the operation the traversor manager is traversing
	 */
	private IDfOperation m_operation;

	/**
	 * an iterator of the caller's nodes
	 */
	NodeIterator m_iterator;

	/**
	 * the constructor
	 * 
	 * @param stepName -
	 *            the name of the step this manager is for
	 * @param operation -
	 *            the operation being traversed
	 * @throws DfException
	 */
	public TraverserManager(String stepName, IDfOperation operation)
			throws DfException {
		m_stepName = stepName;
		m_stack = new Stack<IOperationNode>();
		m_nodeToTraversorMap = new HashMap<IOperationNode, INodeTraverser>();
		m_nodeToStepDefMap = new HashMap<IOperationNode, IStepDefinition>();
		m_operation = operation;
		IDfList nodes = operation.getNodes();
		m_iterator = new NodeIterator(nodes);

		// mark off all the nodes
		int size = nodes.getCount();
		for (int i = 0; i < size; i++) {
			DfOperationNode node = (DfOperationNode) nodes.get(i);
			node.setHasDoneStep(false);
		}
	}

	/**
	 * This is called by the step to get the next stepdef/node pair to perform
	 * the step on. It is possible that the returned pair is null. This happens
	 * when the traverser has run out of nodes to traverse.
	 * 
	 * @return StepdefNodePair -
	 * @throws DfException
	 */
	public StepdefNodePair getNextStepDefNodePair() throws DfException {
		IOperationNode node = getNextNode();
		StepdefNodePair retState = null;

		// Null here means no nodes remain, and the caller should leave the step.
		if (node != null) {
			IStepDefinition stepdef = getStepDefinition(node);
			retState = new StepdefNodePair(stepdef, node);
		}

		return retState;
	}

	/**
	 * Pushes a node onto the stack of nodes still to be traversed.
	 */
	public void push(IOperationNode node) {
		m_stack.push(node);
	}

	/**
	 * get the next node in the set of nodes being traversed. The order of this
	 * is not specified.
	 */
	public IOperationNode getNextNode() throws DfException {
		IOperationNode node = null;
		INodeTraverser tr;

		// if possible, return something from the stack

		if (!m_stack.empty()) {
			// first get the top's node traverser
			tr = getTraversor(m_stack.peek());

			// let it decide if it has something to pop; if so, return it
			if (tr.shouldPop()) {
				node = m_stack.pop();
			}
		}

		if (node == null) {
			// nothing came from the stack; take the next node from the iterator
			node = m_iterator.getNextNode();

			if (node != null) {
				// if there's something in the iterator, run that
				// particular traverser
				tr = getTraversor(node);
				// The traverser may return a different node than the one taken from the iterator,
				// or null.
				node = tr.getNextNode();
			}
		}

		// one must check for node == null to know when to break out of the
		// step
		return node;
	}

	/**
	 * Returns the traverser for the specified node.
	 * 
	 * @param node -
	 *            the node whose traverser we need
	 * @return INodeTraverser
	 * @throws DfException
	 */
	public INodeTraverser getTraversor(IOperationNode node) throws DfException {
		// make a traverser for this node
		INodeTraverser retTraversor = m_nodeToTraversorMap.get(node);
		INodeContextInternal context = null;

		// Traversers are created once per node and cached. The step definition found here is
		// cached as well, so getStepDefinition reuses it.
		if (retTraversor == null) {

			context = node.getContext();

			// get the step definition
			IStepDefinition stepdef = ConfigManager.getInstance().lookupStep(
					m_stepName, context, (IOperation) m_operation, node.getSession());

			// create a new traverser based on the node;

			retTraversor = NodeTraverserFactory.getInstance().newNodeTraverser(
					stepdef.getTraversalOrder(), node);
			m_nodeToStepDefMap.put(node, stepdef);

			// Attach this manager before returning, so the traverser can push nodes back through
			// push().
			retTraversor.setTraverserManager(this);
			m_nodeToTraversorMap.put(node, retTraversor);
		}
		return retTraversor;
	}

	/**
	 * @return the iterator over the operation's nodes
	 */
	public NodeIterator getNodeIterator() {
		return m_iterator;
	}

	/**
	 * This class implements an IDfList iterator; hiding the iterator
	 * behavior from this class
	 */
	class NodeIterator {
		IDfList m_nodes;
		int m_currentIndex;

		NodeIterator(IDfList nodes) {
			m_nodes = nodes;
			m_currentIndex = 0;
		}

		/**
		 * returns the next node in the list, or null if there are no more nodes
		 * in the list
		 */
		IOperationNode getNextNode() throws DfException {
			IOperationNode ret = null;

			// The count is read on every call, so nodes added to the list after construction are
			// still returned. The index never resets, so each list position is returned at most
			// once per manager.
			if (m_currentIndex < m_nodes.getCount()) {
				ret = (IOperationNode) m_nodes.get(m_currentIndex++);
			}
			return ret;
		}
	}

	private IStepDefinition getStepDefinition(IOperationNode node)
			throws DfException {
		// get the cached step definition for this node
		IStepDefinition retStepDef = m_nodeToStepDefMap.get(node);
		INodeContextInternal context = null;

		// A node returned by another node's traverser may never have had its own traverser built.
		// In that case, look up its step definition here and cache it.
		if (retStepDef == null) {
			// 	get the step definition
			context = node.getContext();
			retStepDef = ConfigManager.getInstance().lookupStep(
					m_stepName, context, (IOperation) m_operation, node.getSession());
			m_nodeToStepDefMap.put(node, retStepDef);
		}
		return retStepDef;
	}

}
