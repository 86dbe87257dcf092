/*
 * Adds an InputStream to an operation as a node in its node tree. It reuses the operation object
 * already tied to that stream, or creates and registers a new one. The one-argument add hands off
 * to the three-argument add with no parent and no edge, which makes the node a root. Each method
 * runs its logic on one of two paths: one wrapped in tracer entry and exit records when both
 * tracer flags are on, the other untraced.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.InputStream;

public class DfAddInputStream extends DfOperationPopulator {
	/**
	 * Only records construction with the tracer; a failure in that tracing is kept so the exit
	 * record can report it, then rethrown unchanged.
	 */
	public DfAddInputStream() throws DfException {
		super();
		Throwable throwable = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						DfAddInputStream.class, this, null);
			}
		} catch (Throwable t) {
			throwable = t;
			throw t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, throwable);
			}
		}
	}
	/**
	 * Places target as a root node; the result is null when target is not an InputStream, since
	 * the three-argument add then changes nothing.
	 */
	public DfOperationNode add(Object target) throws DfException {
		boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
		// Both the global switch and the tracer's own check must hold; the global flag is read
		// once into a local so one call never mixes traced and untraced steps.
		if ((globalTraceEnabled) && (DfTracer.isEnabled())) {
			Throwable throwable = null;
			DfOperationNode node = null;
			try {
				Parameter[] params = { new Parameter(target, "newObject",
						"Object") };
				DfTracer.traceMethodEntrance("add", 1, params, getClass(), this,
						"DfOperationNode");
				// If this throws, node stays null, so the exit record in the finally block carries
				// the throwable and a null result.
				node = add(target, null, null);
			} catch (Throwable t) {
				throwable = t;
				throw t;
			} finally {
				DfTracer.traceMethodExit("add", 1, getClass(), this, throwable,
						node);
			}
			return node;
		}
		return add(target, null, null);
	}
	public DfOperationNode add(Object target, DfOperationNode parent,
			DfOperationEdge addType) throws DfException {
		boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
		if ((globalTraceEnabled) && (DfTracer.isEnabled())) {
			Throwable throwable = null;
			DfOperationNode node = null;
			try {
				Parameter[] params = {
						new Parameter(target, "newObject", "Object"),
						new Parameter(parent, "parentNode",
								"DfOperationNode"),
						new Parameter(addType, "parentEdge",
								"DfOperationEdge") };
				DfTracer.traceMethodEntrance("add", 1, params, getClass(), this,
						"DfOperationNode");
				// A target of any other type skips every step, leaving node null and the operation
				// untouched.
				if (target instanceof InputStream) {
					DfOperation operation = getOperationInternal();
					DfObjectFactory factory = DfObjectFactory.getInstance();
					// The lookup comes first so that adding the same stream twice shares one
					// operation object, while each call still creates its own node.
					DfOperationObject operationObject = (DfOperationObject)operation
							.getOperationObjectByInputStream((InputStream) target);
					if (null == operationObject) {
						operationObject = (DfOperationObject)factory
								.newOperationObject(operation);
						operation.addOperationObject(operationObject);
					}
					// Only a null parent together with a null edge makes a root; a null parent
					// with a non-null edge gives a node that is neither a root nor appended
					// anywhere.
					if ((parent == null) && (addType == null)) {
						node = (DfOperationNode)operation.createOperationNode(
								null, null, operationObject);
						operation.addRootNode(node);
					} else {
						node = (DfOperationNode)operation.createOperationNode(
								parent, addType, operationObject);
						if (parent != null) {
							parent.appendChild(node);
						}
					}
					// The stream is attached only when createOperationNode returned a node.
					if (node != null)
						node.setInputStream((InputStream) target);
				}
			} catch (Throwable t) {
				throwable = t;
				throw t;
			} finally {
				DfTracer.traceMethodExit("add", 1, getClass(), this, throwable,
						node);
			}
			return node;
		}
		// Untraced path, doing the same steps as the traced branch above without entry or exit
		// records.
		DfOperationNode node = null;
		if (target instanceof InputStream) {
			DfOperation operation = getOperationInternal();
			DfObjectFactory factory = DfObjectFactory.getInstance();
			DfOperationObject operationObject = (DfOperationObject)operation
					.getOperationObjectByInputStream((InputStream) target);
			if (null == operationObject) {
				operationObject = (DfOperationObject)factory
						.newOperationObject(operation);
				operation.addOperationObject(operationObject);
			}
			if ((parent == null) && (addType == null)) {
				node = (DfOperationNode)operation.createOperationNode(null,
						null, operationObject);
				operation.addRootNode(node);
			} else {
				node = (DfOperationNode)operation.createOperationNode(parent,
						addType, operationObject);
				if (parent != null) {
					parent.appendChild(node);
				}
			}
			if (node != null)
				node.setInputStream((InputStream) target);
		}
		return node;
	}
}
