/*
 * Caches validators for one combination of object type, policy and state, asking a
 * ValidationManager to create each attribute validator and the object validator on first request
 * and reusing it afterwards. Attribute validators live in a table keyed by attribute name, which
 * is itself created on first use.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.Hashtable;

class IntValidator {
	private String	 	m_typeName;
	private IDfId 	 	m_policyId;
	private String		m_stateName;
	private Hashtable	m_attrValidatorTable;
	private ObjValidator m_objValidator;
	private ValidationManager 	m_validationMgr;
	
	public IntValidator() {
		m_typeName =  "";
		m_policyId = DfId.DF_NULLID;
		m_stateName = ""; 
		m_attrValidatorTable = null;	
		m_objValidator = null;
	}
	
	/**
	 * A null policy id, or one whose isNull is true, keeps the default null id and empty state
	 * name, so stateName is ignored when there is no policy.
	 */
	public IntValidator(String typeName, IDfId policyId, String stateName, ValidationManager vMgr) {
		this();
		m_typeName = typeName; 
		if ( policyId != null && !policyId.isNull() ) {
			m_policyId = policyId;
			m_stateName = stateName;
		}
		m_validationMgr = vMgr;
	}
	
	// getters
	public String getObjectType() {
		return m_typeName;
	}
	public IDfId getPolicyID() {
		return m_policyId;
	}
	public String getStateName() { 
		return m_stateName;
	}
	
	public AttrValidator getAttrValidator(String attrName) throws DfException {
		AttrValidator aValidator = (AttrValidator) getAttrValidatorTable().get(attrName);
	    if ( aValidator == null ) {
			aValidator = m_validationMgr.createAttrValidator(m_typeName, attrName, m_policyId, m_stateName);
			getAttrValidatorTable().put(attrName, aValidator);
	    }
	    return aValidator;
	}

	/**
	 * pobj matters only when no validator is cached yet: a non-null object makes the manager build
	 * the validator from that object, and the result is then cached under attrName for all later
	 * calls, whether or not they pass an object.
	 */
	AttrValidator getAttrValidator(String attrName, IDfPersistentObject pobj) throws DfException {
		AttrValidator aValidator = (AttrValidator) getAttrValidatorTable().get(attrName);
	    if ( aValidator == null ) {
	    	if ( pobj == null ) {
		    	aValidator = m_validationMgr.createAttrValidator(m_typeName, attrName, m_policyId, m_stateName);
	    	} else {
	    		aValidator = m_validationMgr.createAttrValidatorWithObj(pobj, attrName);
	    	}
			getAttrValidatorTable().put(attrName, aValidator);
	    }
	    return aValidator;
	}
	
	public ObjValidator getObjValidator() throws DfException {
		if ( m_objValidator == null ) {
			m_objValidator = m_validationMgr.createObjValidator(m_typeName, m_policyId, m_stateName);
		}
		return m_objValidator;
	}
	
	private Hashtable getAttrValidatorTable() {
		if ( m_attrValidatorTable == null ) {
			m_attrValidatorTable = new Hashtable();
		}
		return m_attrValidatorTable;
	}

}
