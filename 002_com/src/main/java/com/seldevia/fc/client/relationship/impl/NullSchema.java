/*
 * Acts as an empty schema: getAllRelationships hands back a new, empty map on every call, so
 * callers may modify it without affecting later calls, and refresh does nothing.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

public class NullSchema extends AbstractSchema {
	public NullSchema(IDfSession session) {
		super(session);
	}

	public Map<String, IDfRelationshipInfo> getAllRelationships() throws DfException {
		return new HashMap<String, IDfRelationshipInfo>();
	}

	public void refresh() throws DfException {
	}
}
