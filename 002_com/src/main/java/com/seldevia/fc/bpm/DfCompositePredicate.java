/*
 * Stores a conjunction of predicates as a repeating list of object ids under one attribute, and
 * loads each member through the session when it is tested or fetched by index. Adding a member
 * checks that it is a persistent object from the same docbase and is not already listed. Saving
 * first saves any new members, then this object.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfDynamicInheritance;

/**
 * Predicate composed of other persistent predicates, stored by their ids.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfCompositePredicate  extends DfPersistentObject implements IDfCompositePredicate,
		IDfDynamicInheritance {
	/**
	 * Name of the repeating attribute that holds member ids in insertion order; count, index and
	 * remove operations all read it.
	 */
	private static final String PREDICATE_ID = "predicate_id";
	
	@Override
	public boolean test(Object state)
			throws DfException {
		// With no members the loop never runs, so the result stays true.
		boolean ok = true;
		// stops at the first predicate that fails
		for (int i = 0; i < getPredicateCount(); i++) {
			if (ok) {
				ok = getPredicate(i).test(state);
			} else {
				break;
			}
		}
		
		return ok;
	}

	@Override
	public void save() throws DfException {
		for (int i = 0; i < getPredicateCount(); i++)
			if (((IDfPersistentObject) getPredicate(i)).isNew())
				((IDfPersistentObject) getPredicate(i)).save();
		super.save();
	}

	@Override
	public void addPredicate(IDfPredicate predicate) throws DfException {
		if (predicate == null)
			throw new NullPointerException("predicate");
		if (!(predicate instanceof IDfPersistentObject)) {
			throw new IllegalArgumentException(
					"predicate: must be  persistent object");
		}
		// Members must share this object's docbase id; a mismatch throws before anything is
		// appended.
		if (!((IDfPersistentObject) predicate)
						.getObjectId()
						.getDocbaseId()
						.equals(getObjectId().getDocbaseId()))
			throw new IllegalArgumentException(
					"predicate: incompatible docbase id");
		
		// Each existing member is loaded to compare object ids, so adding the same id twice throws
		// IllegalStateException.
		for (int i = 0; i < getPredicateCount(); i++)
			if (((IDfPersistentObject) getPredicate(i)).getObjectId().equals(
					((IDfPersistentObject) predicate).getObjectId()))
				throw new IllegalStateException("predicate already added");
		appendId(PREDICATE_ID, ((IDfPersistentObject) predicate).getObjectId());
	}

	@Override
	public IDfPredicate getPredicate(int index) throws DfException {
		// Valid indexes run from 0 to the count minus 1; any other index throws before the session
		// is used.
		if ((index < 0) || (index >= getPredicateCount())) {
			throw new ArrayIndexOutOfBoundsException("index");
		}
		return (IDfPredicate) getSession().getObject(
				getRepeatingId(PREDICATE_ID, index));
	}

	@Override
	public int getPredicateCount() throws DfException {
		return getValueCount(PREDICATE_ID);
	}

	@Override
	public void removePredicate(IDfPredicate predicate) throws DfException {
		if (predicate == null)
			throw new NullPointerException("predicate");
		if (!(predicate instanceof IDfPersistentObject)) {
			throw new IllegalArgumentException(
					"predicate: must be  persistent object");
		}
		// A predicate that is not listed leaves the list unchanged, because only a non-negative
		// index is removed.
		int i = findId(PREDICATE_ID,
				((IDfPersistentObject) predicate).getObjectId());
		if (i >= 0) {
			remove(PREDICATE_ID, i);
		}
	}

	/* (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		try {
			buf.append(DfCompositePredicate.class.getName()).append(" ");
			for (int i = 0; i < getPredicateCount(); i++) {
				if (i > 0)
					buf.append(" ");
				buf.append("[").append(i).append("]=");
				// Prints stored ids without loading members, giving text such as the class name
				// followed by "[0]=id [1]=id".
				buf.append(getRepeatingId(PREDICATE_ID, i).toString());
			}
		} catch (DfException dfe) {
			// A failure while reading ids is logged, and the text built so far is returned.
			DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
		}
		return buf.toString();
	}
}
