/*
 * Wraps one ID-typed attribute of a persistent object and gives typed access that keeps
 * single-valued and repeating use apart. The constructor calls init, which checks that the
 * attribute exists and holds IDs and records whether it repeats. Most accessors check that flag
 * and throw a relationship exception when called on the wrong kind of attribute; getOneId and
 * hasId branch on it instead. Single-value methods read, set or clear the value, while repeating
 * methods append without duplicates, remove by search, or list every value as absolute identities.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

final class IdAttribute {
	private IDfPersistentObject m_object;
	private String m_attributeName;
	private boolean m_isRepeating;
	/**
	 * One shared instance serves every wrapper; getAllIds uses it to turn each stored ID into an
	 * absolute identity.
	 */
	private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();

	public IdAttribute(IDfPersistentObject obj, String attrName) throws DfException {
		assert obj != null;
		assert attrName != null;

		m_object = obj;
		m_attributeName = attrName;

		// init must run before any accessor because it sets m_isRepeating, and it throws when the
		// attribute is missing or not of ID type, so a constructed wrapper names an existing ID
		// attribute.
		init();
	}

	public IDfId getId() throws DfException {
		if (m_isRepeating)
			throw DfRelationshipExceptions.shouldntBeARepeatingAttribute(
				m_attributeName, m_object.getType().getName(),
				m_object.getObjectId());
		else {
			IDfId id = m_object.getId(m_attributeName);
			return id;
		}
	}

	/**
	 * Gives one ID without the caller checking the attribute kind: for values [a, b] it returns a,
	 * for an empty repeating attribute DF_NULLID, and otherwise the single value.
	 */
	public IDfId getOneId() throws DfException {
		IDfId id;
		if (m_isRepeating) {
			if (m_object.getValueCount(m_attributeName) > 0)
				id = m_object.getRepeatingId(m_attributeName, 0);
			else
				id = DfId.DF_NULLID;
		}
		else {
			id = getId();
		}

		return id;
	}

	public IDfResourceIterator<IDfObjectIdentity> getAllIds() throws DfException {
		if (!m_isRepeating)
			throw DfRelationshipExceptions.notARepeatingAttribute(
				m_attributeName,
				m_object.getType().getName(),
				m_object.getObjectId());

		List<IDfObjectIdentity> ids = new ArrayList<IDfObjectIdentity>();

		// The value count is re-read on each pass, and all values are gathered into a list before
		// the iterator is returned.
		for (int i = 0; i < m_object.getValueCount(m_attributeName); i++) {
			ids.add(s_smartClientX.getAbsoluteIdentity(m_object.getRepeatingId(m_attributeName, i)));
		}

		return new IteratorBasedIdIterator(ids.iterator());
	}

	public void setId(IDfId id) throws DfException {
		assert id != null;
		assert !id.isNull();

		if (m_isRepeating)
			throw DfRelationshipExceptions.shouldntBeARepeatingAttribute(
				m_attributeName, m_object.getType().getName(),
				m_object.getObjectId());
		else
			m_object.setId(m_attributeName, id);
	}

	public void appendId(IDfId id) throws DfException {
		assert id != null;
		assert !id.isNull();

		if (!m_isRepeating)
			throw DfRelationshipExceptions.notARepeatingAttribute(
				m_attributeName,
				m_object.getType().getName(),
				m_object.getObjectId());

		// The append is skipped when the ID is already stored, so this method never adds a
		// duplicate.
		if (!isIdPresent(id))
			m_object.appendId(m_attributeName, id);
	}

	public void clearId() throws DfException {
		if (m_isRepeating)
			throw DfRelationshipExceptions.shouldntBeARepeatingAttribute(
				m_attributeName, m_object.getType().getName(),
				m_object.getObjectId());
		else
			m_object.setId(m_attributeName, DfId.DF_NULLID);
	}

	public void removeId(IDfId id) throws DfException {
		assert id != null;
		assert !id.isNull();

		if (!m_isRepeating)
			throw DfRelationshipExceptions.notARepeatingAttribute(
				m_attributeName,
				m_object.getType().getName(),
				m_object.getObjectId());

		// A negative index means the ID is absent, so nothing is removed; otherwise only the one
		// index found is removed.
		int index = m_object.findId(m_attributeName, id);
		if (index >= 0)
			m_object.remove(m_attributeName, index);
	}

	public void removeAllIds() throws DfException {
		if (!m_isRepeating)
			throw DfRelationshipExceptions.notARepeatingAttribute(
				m_attributeName,
				m_object.getType().getName(),
				m_object.getObjectId());

		m_object.removeAll(m_attributeName);
	}

	public boolean hasId(IDfId id) throws DfException {
		assert id != null;
		assert !id.isNull();

		boolean idFound;

		// For a repeating attribute a match at any index counts; for a single-valued one the ID
		// must equal the stored value.
		if (m_isRepeating)
			idFound = m_object.findId(m_attributeName, id) >= 0;
		else
			idFound = id.equals(m_object.getId(m_attributeName));

		return idFound;
	}

	void init() throws DfException {
		int attrIndex = m_object.findAttrIndex(m_attributeName);

		if (attrIndex < 0)
			throw DfRelationshipExceptions.missingIdAttribute(
				m_attributeName,
				m_object.getType().getName(),
				m_object.getObjectId());

		IDfAttr attr = m_object.getAttr(attrIndex);

		if (attr.getDataType() != IDfAttr.DM_ID)
			throw DfRelationshipExceptions.notAnIdAttribute(m_attributeName, m_object.getType().getName(), m_object.getObjectId());

		m_isRepeating = attr.isRepeating();
	}

	/**
	 * Unlike the public methods, this search does not check m_isRepeating and runs on either kind
	 * of attribute.
	 */
	boolean isIdPresent(IDfId id) throws DfException {
		assert id != null;
		assert !id.isNull();

		boolean idFound =
			m_object.findId(m_attributeName, id) >= 0;
		return idFound;
	}
}
