package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfForeignKey;

/**
 * Wraps a foreign key object.
 * 
 * @see com.seldevia.fc.client.IDfForeignKey
 */
public final class ForeignKeyRelationshipInfoExtn
{
    /**
     * @param foreignKeyObj
     * 		The foreign key to wrap; must not be null.
     */
    public ForeignKeyRelationshipInfoExtn(IDfForeignKey foreignKeyObj) {
		// This check runs only when assertions are enabled; otherwise a null key is stored and
		// later returned by getForeignKey.
		assert (foreignKeyObj != null);
        m_foreignKeyObj = foreignKeyObj;
	}
	
    /**
     * @return the IDfForeignKey object encapsulated by the adapter.
     */
    public IDfForeignKey getForeignKey()
    {
        return m_foreignKeyObj;
    }
    
	//adapted object
    /** the encapsulated IDfForeignKey object */
	private final IDfForeignKey m_foreignKeyObj;
}
