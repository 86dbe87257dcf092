package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.IDfId;

/**
 * Implements IDfSysObject, keeping its object id, chronicle id and name as fields.
 */
public class DfFakeSysObject implements IDfSysObject
{
	private IDfId m_objectId;
	private IDfId m_chronicleId;
	private String m_objectName;
}
