package com.seldevia.operations.nodes.outbound.impl;

/**
 * Contains the properties of an export node.
 */
public class DfExportNodeProperties extends DfOutboundNodeProperties {
	/**
	 * Creates a instance of DfExportNodeProperties for the given export node.
	 */
	DfExportNodeProperties(DfExportNode node) {
		// Passing the node up lets the node-backed property names be answered by this export node.
		super(node);
	}

}
