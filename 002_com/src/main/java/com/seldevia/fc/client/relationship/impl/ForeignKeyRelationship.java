/*
 * Maintains foreign-key-style links between a parent and a child repository object, driven by the
 * ordered attribute pairs of an IDfForeignKey. Relating copies each parent key attribute value
 * into its paired child attribute, and unrelating removes that value from a repeating child
 * attribute or blanks a single-valued one. The outbound flag decides whether the given from id is
 * the parent or the child. Every mutating method changes only child objects in memory and hands
 * them back in a DeferredUpdates for the caller to save. Bulk unlinking and listing related
 * objects run a DQL join built from the key pairs.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfForeignKey;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the logic to maintain and manage foreign key relationships
 * between two objects. Tersely, a foreign key relationship is analogous to that
 * found in a traditional relational database. It is maintained by examining the
 * values of some number of attribute pairs on two connected objects.
 */

public final class ForeignKeyRelationship implements IRelationship {
	/**
	 * Parent attribute i always pairs with child attribute i, so the constructor requires at least
	 * one pair and equal counts on both sides.
	 */
	private IDfForeignKey m_foreignKey;

	/**
	 * Shared by every instance; it reads typed parent values and writes or removes them on child
	 * attributes.
	 */
	private static final TypedObjectMapConverter converter = (TypedObjectMapConverter) Factory.newTypedObjectMapConverter();
	private static final IDfClientX clientX = new DfClientX();

	public ForeignKeyRelationship(IDfForeignKey foreignKey) throws DfException {
		assert foreignKey != null;
		m_foreignKey = foreignKey;
		assert m_foreignKey.getParentAttributesCount() > 0;
		assert m_foreignKey.getParentAttributesCount() == m_foreignKey.getChildAttributesCount();
	}

	/**
	 * Relates the two objects by copying the parent's key attribute values onto
	 * the child. The child is returned as a deferred save.
	 */
	@Override
	public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData) throws DfException {
		assert session != null;
		assert fromId != null;
		assert !fromId.isNull();
		assert toId != null;
		// Link data is rejected rather than ignored: a non-empty map throws, while null or empty
		// passes.
		if (linkData != null && linkData.size() > 0) {
			throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
		}
		toId.resolve(session);
		// Outbound means the caller's object is the parent. For an inbound call, toId is the
		// parent and fromId the child, unless both ids are equal.
		IDfId parentId = outbound ? fromId : toId;
		IDfId childId = parentId.equals(fromId) ? toId : fromId;
		IDfPersistentObject childObj = session.getObject(childId);
		IDfPersistentObject parentObj = session.getObject(parentId);
		link(parentObj, childObj);
		// Only the child carries the copied key values, so only the child is queued for saving;
		// the parent is left unchanged.
		return new DeferredUpdates().save(childObj);
	}

	@Override
	public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException {
		assert session != null;
		assert fromId != null;
		assert !fromId.isNull();
		assert toId != null;
		assert !toId.isNull();
		toId.resolve(session);
		IDfId parentId = outbound ? fromId : toId;
		IDfId childId = parentId.equals(fromId) ? toId : fromId;
		IDfPersistentObject childObj = session.getObject(childId);
		IDfPersistentObject parentObj = session.getObject(parentId);
		// Uses the same parent and child choice as relate, so an unrelate call undoes the matching
		// relate call.
		unlink(parentObj, childObj);
		return new DeferredUpdates().save(childObj);
	}

	@Override
	public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId) throws DfException {
		assert session != null;
		assert fromId != null;
		assert !fromId.isNull();
		IDfPersistentObject parentObj = null;
		IDfPersistentObject childObj = null;
		// Exactly one side is fixed. Outbound gives parent = fromId and child = null; inbound
		// gives parent = null and child = fromId. The null side is filled from each query row.
		IDfId parentId = outbound ? fromId : null;
		IDfId childId = parentId != null && parentId.equals(fromId) ? null : fromId;
		// With no parent fixed, the query finds the parents whose keys match the fixed child.
		// Otherwise it finds the children that match the fixed parent.
		String queryStr = parentId == null ? makeQueryStringForParent(session, parentId, childId)
				: makeQueryStringForChild(session, parentId, childId);
		DeferredUpdates actionable = new DeferredUpdates();
		IDfQuery query = new DfQuery(queryStr);
		IDfCollection c = query.execute(session, IDfQuery.DF_READ_QUERY);
		try {
			while (c.next()) {
				// the query returns the ids of the side that is not fixed
				IDfId objectId = c.getId(DfDocbaseConstants.R_OBJECT_ID);
				// Each row's id fills the open side. The fixed side is fetched again by its own id
				// on every pass.
				childObj = childId == null ? session.getObject(objectId) : session.getObject(childId);
				parentObj = parentId == null ? session.getObject(objectId) : session.getObject(parentId);
				unlink(parentObj, childObj);
				actionable.save(childObj);
			}
		} finally {
			// The collection is closed even if getObject or unlink throws partway through the
			// rows.
			c.close();
		}
		return actionable;
	}
	
	@Override
	public Map<String, Object> getLinkData(IDfSession session, boolean source, IDfId fromId, IDfObjectIdentity toId) throws DfException {
		// Foreign keys carry no link data, so this is always a new empty map.
		return new HashMap<>();
	}

	@Override
	public IDfTypedObject getLinkDataWithType(IDfSession session, boolean source, IDfId fromId, IDfObjectIdentity toId) throws DfException {
		return null;
	}

	@Override
	public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId) throws DfException {
		assert session != null;
		assert fromId != null;
		assert !fromId.isNull();
		// Picks the sides and the query builder the same way unrelateAll does.
		IDfId parentId = outbound ? fromId : null;
		IDfId childId = parentId != null && parentId.equals(fromId) ? null : fromId;
		String queryStr = parentId == null ? makeQueryStringForParent(session, parentId, childId)
				: makeQueryStringForChild(session, parentId, childId);
		IDfQuery query = clientX.getQuery();
		query.setDQL(queryStr);
		// The collection is not closed here; it stays open and is handed to the returned iterator.
		return new CollectionBasedIdIterator(query.execute(session, IDfQuery.DF_READ_QUERY));
	}

	@Override
	public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException {
		assert session != null;
		assert fromId != null;
		assert !fromId.isNull();
		toId.resolve(session);
		IDfId parentId = outbound ? fromId : toId;
		IDfId childId = parentId.equals(fromId) ? toId : fromId;
		IDfPersistentObject childObj = session.getObject(childId);
		IDfPersistentObject parentObj = session.getObject(parentId);
		boolean retval = false;
		// Every pair must match. For example, with pairs (a to x) and (b to y), where parent a
		// matches a value in repeating x but parent b differs from y, the loop sets true and then
		// false, and stops. A zero pair count would return false.
		int limit = m_foreignKey.getParentAttributesCount();
		for (int i = 0; i < limit; i++) {
			String parentKey = m_foreignKey.getParentAttribute(i);
			String childKey = m_foreignKey.getChildAttribute(i);
			IDfValue parentAttrValue = parentObj.getValue(parentKey);
			assert !StringUtil.isEmptyOrNull(parentAttrValue.asString());
			if (childObj.isAttrRepeating(childKey)) {
				// A repeating child attribute matches if any of its values equals the parent
				// value; a single-valued one must equal it.
				retval = childObj.findValue(childKey, parentAttrValue) >= 0;
			} else {
				retval = parentAttrValue.equals(childObj.getValue(childKey));
			}
			if (!retval) {
				break;
			}
		}
		return retval;
	}

	@Override
	public boolean willBeModified(IDfSession session, boolean source) throws DfException {
		// Only the non-source side reports that it will be modified.
		return !source;
	}
	
	private void unlink(IDfPersistentObject parentObj, IDfPersistentObject childObj) throws DfException {
		for (int i = 0; i < m_foreignKey.getParentAttributesCount(); i++) {
			String parentKey = m_foreignKey.getParentAttribute(i);
			String childKey = m_foreignKey.getChildAttribute(i);
			int parentAttrType = parentObj.getAttrDataType(parentKey);
			// Read for every pair, but used only when the child attribute is repeating.
			Object parentAttrValue = converter.convertNonRepeatingAttr(parentObj, parentKey, parentAttrType);
			Object[] parentValues = { parentAttrValue };
			if (childObj.isAttrRepeating(childKey)) {
				// Removes only the parent's value, so other values held in a repeating child
				// attribute survive.
				converter.removeRepeatingAttribute(childObj, childKey, parentValues);
			} else {
				// A single-valued child attribute is overwritten with an empty-string value,
				// whatever it held before.
				childObj.setValue(childKey, new DfValue(""));
			}
		}
	}

	private void link(IDfPersistentObject parentObj, IDfPersistentObject childObj) throws DfException {
		assert parentObj != null;
		assert childObj != null;
		int limit = m_foreignKey.getParentAttributesCount();
		for (int i = 0; i < limit; i++) {
			String parentKey = m_foreignKey.getParentAttribute(i);
			String childKey = m_foreignKey.getChildAttribute(i);
			int parentAttrType = parentObj.getAttrDataType(parentKey);
			// The parent key is read as a single value and converted by its data type before it is
			// written to the child.
			Object parentAttrValue = converter.convertNonRepeatingAttr(parentObj, parentKey, parentAttrType);
			if (childObj.isAttrRepeating(childKey)) {
				Object[] parentValues = { parentAttrValue };
				// A repeating child attribute receives the value through a one-element array.
				converter.copyRepeatingAttribute(childObj, childKey, parentValues);
			} else {
				converter.copyNonRepeatingAttribute(childObj, childKey, parentAttrValue);
			}
		}
	}

	private String makeQueryStringForChild(IDfSession session, IDfId parentId, IDfId childId)  throws DfException {
		assert parentId != null;
		// Whether an attribute repeats comes from the child type definition, not from an object
		// instance.
		IDfType childType = session.getType(m_foreignKey.getChildType());
		StringBuffer buf = new StringBuffer();
		// With one pair (x to a), child type C and parent type P, this builds: select r_object_id
		// from C chld, P prnt where chld.x = prnt.a and prnt.r_object_id = 'id'.
		buf.append("select r_object_id from ").append(m_foreignKey.getChildType()).append(" chld, ");
		buf.append(m_foreignKey.getParentType()).append(" prnt where ");
		for (int i = 0; i < m_foreignKey.getParentAttributesCount(); i++) {
			String parentKey = m_foreignKey.getParentAttribute(i);
			String childKey = m_foreignKey.getChildAttribute(i);
			// repeating child attributes are matched with DQL "any"
			if (childType.isTypeAttrRepeating(childKey)) {
				buf.append(" any");
			}
			buf.append(" chld.").append(childKey);
			buf.append(" = prnt.").append(parentKey);
			// Each pair condition ends with "and", so the object-id clause that follows completes
			// the where clause.
			buf.append(" and ");
		}
		buf.append("prnt.").append(DfDocbaseConstants.R_OBJECT_ID);
		buf.append(" = '").append(parentId.getId()).append("'");
		// The child id clause is added only when a child id is given.
		if (childId != null) {
			buf.append(" and chld.").append(DfDocbaseConstants.R_OBJECT_ID);
			buf.append(" = '").append(childId.getId()).append("'");
		}
		return buf.toString();
	}

	private String makeQueryStringForParent(IDfSession session, IDfId parentId, IDfId childId)  throws DfException {
		assert childId != null;
		IDfType childType = session.getType(m_foreignKey.getChildType());
		StringBuffer buf = new StringBuffer();
		// Mirrors makeQueryStringForChild, but selects from the parent type first and restricts
		// the join to the given child id.
		buf.append("select r_object_id from ").append(m_foreignKey.getParentType()).append(" prnt, ");
		buf.append(m_foreignKey.getChildType()).append(" chld where ");
		for (int i = 0; i < m_foreignKey.getParentAttributesCount(); i++) {
			String parentKey = m_foreignKey.getParentAttribute(i);
			String childKey = m_foreignKey.getChildAttribute(i);
			// repeating child attributes are matched with DQL "any"
			if (childType.isTypeAttrRepeating(childKey)) {
				buf.append(" any");
			}
			buf.append(" chld.").append(childKey);
			buf.append(" = prnt.").append(parentKey);
			buf.append(" and ");
		}
		buf.append(" chld.").append(DfDocbaseConstants.R_OBJECT_ID);
		buf.append(" = '").append(childId.getId()).append("'");
		// The parent id clause is added only when a parent id is given.
		if (parentId != null) {
			buf.append("and prnt.").append(DfDocbaseConstants.R_OBJECT_ID);
			buf.append(" = '").append(parentId.getId()).append("'");
		}
		return buf.toString();
	}

}
