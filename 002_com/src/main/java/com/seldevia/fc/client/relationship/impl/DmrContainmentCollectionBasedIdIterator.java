package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

/**
 * Id iterator over a containment collection that yields the parent identities of the rows.
 * See {@link com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator}
 */
public class DmrContainmentCollectionBasedIdIterator extends
		CollectionBasedIdIterator {
	/**
	 * ID iterator for DmrContainment objects.
	 * @param collection 
	 * 		The source collection from which ids are wrapped.
	 * @throws DfException
	 */
	public DmrContainmentCollectionBasedIdIterator(IDfCollection collection)
			throws DfException {
		// This class keeps no state of its own; all row handling lives in getId.
		super(collection);
	}

	/**
	 * Converts the parent id of the current row to an absolute object identity.
	 * @param collection
	 * 		The underlying collection.
	 * @return
	 * 		The absolute identity of the parent object.
	 */
    @Override
	protected IDfObjectIdentity getId(IDfCollection collection) throws DfException
    {
        // Only the parent column is read, so every row yields the parent as an absolute identity,
        // never a versioned one.
        return smartClientX.getAbsoluteIdentity(collection.getId(DfDocbaseConstants.PARENT_ID));
    }
    
    /**
     * A single static factory serves every instance of this iterator.
     */
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
