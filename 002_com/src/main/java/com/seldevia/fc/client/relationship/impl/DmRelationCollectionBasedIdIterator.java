package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Id iterator over a relation collection. Depending on the side it is built for,
 * it yields the child identities (versioned if a child label is set) or the
 * parent identities of the rows.
 * See {@link com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator}
 */
public final class DmRelationCollectionBasedIdIterator extends
		CollectionBasedIdIterator {
	/**
	 * @param collection
	 * 		The collection whose rows are turned into identities.
	 * @param source
	 * 		true to return child identities, false to return parent identities.
	 * @throws DfException
	 */
	public DmRelationCollectionBasedIdIterator(IDfCollection collection,
			boolean source) throws DfException {
        super(collection);
        m_source = source;
    }
	
    @Override
	protected IDfObjectIdentity getId(IDfCollection collection) throws DfException
    {
        // The side is fixed at construction, so every row of one iterator is read from the same
        // column.
        if (m_source)
        {
        	IDfObjectIdentity identity;
        	
            // An empty child label is treated like a missing one, so such rows get an absolute
            // identity rather than a version identity.
            String strVersion= StringUtil.emptyToNull(collection.getString(DfDocbaseConstants.CHILD_LABEL));
            if (strVersion == null)
                identity = smartClientX.getAbsoluteIdentity(collection.getId(DfDocbaseConstants.CHILD_ID));
            else
            {
            	// a labelled child is bound to the version carrying that label
            	IDfVersionIdentity versionIdentity = smartClientX.getVersionIdentity(collection.getId(DfDocbaseConstants.CHILD_ID), strVersion);
            	// The version identity is resolved here, against the session of the collection,
            	// before it is handed out.
            	versionIdentity.resolve(collection.getSession());
            	identity = versionIdentity;
            }
            
            return identity;
        }
        else
            return smartClientX.getAbsoluteIdentity(collection.getId(DfDocbaseConstants.PARENT_ID));
    }
    
    private boolean m_source;
    
    /**
     * One factory is shared by all iterators of this class.
     */
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
