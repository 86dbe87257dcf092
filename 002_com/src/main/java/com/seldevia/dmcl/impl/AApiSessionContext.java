package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.distributed.IDfMirror;
import com.seldevia.fc.client.distributed.IDfQueueItemCopy;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Map;

abstract class AApiSessionContext {

	private final ApiContext m_apiContext;
	private final boolean m_isAdoped;
	private final SessionId m_sessionId;
	private IDfId m_lastObjectId;
	private final Map<String, IDfCollection> m_collections;
	private String m_lastCollectionId;
	private boolean m_isConnected;

	abstract boolean isApiSession();

	abstract ISession getSession() throws DmclUnsupportedOnApiSessionException;
	abstract void setSession(ISession session) throws DmclUnsupportedOnApiSessionException;

	/**
	 * @return Returns the sessionId.
	 */
	SessionId getSessionId() {
    	return m_sessionId;
	}

	/**
	 * Returns true if this session context was adopted.
	 */
	boolean isAdopted() {
    	return m_isAdoped;
	}

	/**
	 * Picks the lowest free "q<n>" id so ids from removed collections are reused. For example,
	 * with {q0, q2} it returns "q1". If q0 to q(size-1) are all taken, then q<size> is free,
	 * because every key comes from this method.
	 */
	private String newCollectionId() {
	    int i = 0;
	    while (i < m_collections.size()) {
	        String tmpId = "q" + i;
	        if (m_collections.containsKey(tmpId)) {
	            ++i;
                continue;
            } else {
	            return tmpId;
            }
        }
	    return "q" + m_collections.size();
	}

	/**
	 * Sets the last object id.
	 */
	void setLastObjectId(IDfId objectId) {
    	m_lastObjectId = objectId;
	}

	/**
	 * Gets the IDfCollection specified by IDfCollection id.
	 */
	IDfCollection getCollection(String collectionId) throws DfException {
	    IDfCollection c = m_collections.get(collectionId);
	    if (c == null) {
	        throw DmclApiException.newNoQueryException();
        }
	    return c;
	}

	/**
	 * Returns the last object id for an "l" or "last" alias; throws if none is set.
	 */
	private IDfId getLastObjectId(String objectIdAlias) throws DfException {
	    IDfId lastObjId = m_lastObjectId;
        if (lastObjId == null || lastObjId.isNull()) {
            throw DmclApiException.newNoLastObjectId();
        } else {
            return lastObjId;
        }
    }

	/**
	 * Resolves most object types given their id, but has special case code for aliases,
	 * config objects, collections, docbroker selects, type descriptions and dereferences.
	 */
	IDfTypedObject getObject(final String objectId, final String currencyCheckValue, final boolean cachePersistently, final boolean enableInvalidOnErrorTracking)
	throws DfException
    {
		String resolvedObjectId = objectId;

		// resolve alias ids
		if (objectId.equalsIgnoreCase("l") || objectId.equalsIgnoreCase("last")) {
			IDfId lastid = getLastObjectId(resolvedObjectId);
			resolvedObjectId = lastid.getId();
		}

		IDfTypedObject resolvedObject;

		// check for special config objects
		if (resolvedObjectId.equalsIgnoreCase("apiconfig")) {
			resolvedObject = DfClient.getInstance().getClientConfig();
		} else {
			// check if this id refers to a IDfCollection
			// check if this id refers to a docbroker select

			if (resolvedObjectId.startsWith("q")) {
			    resolvedObject = getCollection(resolvedObjectId);
			} else

			if (resolvedObjectId.startsWith("3f")) {
			    final IDfId id = new DfId(resolvedObjectId);
			    resolvedObject = m_apiContext.getDocbrokerObject(id);
			} else

			if (resolvedObjectId.equals("docbaseconfig")) {
			    resolvedObject = getSession().getDocbaseConfig();
			} else

			if (resolvedObjectId.equals("serverconfig")) {
			    resolvedObject = getSession().getServerConfig();
			} else

			if (resolvedObjectId.equals("sessionconfig")) {
			    resolvedObject = getSession().getSessionConfig();
			} else

			if (resolvedObjectId.equals("sessionmanagerconfig")) {
			    resolvedObject = getSession().getSessionManager().getConfig();
			} else

			if (resolvedObjectId.equals("connectionconfig")) {
			    resolvedObject = getSession().getConnectionConfig();
			} else

			if (resolvedObjectId.startsWith("t")) {
			    resolvedObject = getObjectFromTypeInfo(resolvedObjectId);
			} else

			if (resolvedObjectId.startsWith("@")) {
			    resolvedObject = dereferenceObject(resolvedObjectId);
			} else

			{
			    IDfId id = new DfId(resolvedObjectId);
			    resolvedObject
			    	= getSession().getObjectWithCaching(id, null, null, currencyCheckValue, cachePersistently, false, false);
			}

			// apply the object access tracking listener hooks, if any apply:
			if ((resolvedObject instanceof IPersistentObject)
				&& enableInvalidOnErrorTracking
			) {
				IPersistentObjectAccessEventListener[] listeners = m_apiContext.getAccessTrackingListeners();
				if (listeners.length > 0) {
					// then run the callbacks registered:
					final PersistentObjectAccessEvent poae
							= new PersistentObjectAccessEvent((IPersistentObject)resolvedObject);
					for (IPersistentObjectAccessEventListener l : listeners) {
						l.persistendObjectAccess(poae);
					}
				}
			}
		}
		return resolvedObject;
    }

	private IDfTypedObject dereferenceObject(String objectIdString) throws DfException {
	    // strip the leading '@'
        IDfTypedObject dereferencedObject = null;
        objectIdString = objectIdString.substring(1);

        // get the source object
        IDfTypedObject objToDereference = getObject(objectIdString, null, false, false);

        // check if the object is persistent object
        if(!(objToDereference instanceof IDfPersistentObject))
        {
            String[] args = new String[] {
                    "IDfPersistentObject",
                    objectIdString.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }

        // dereference the source object only if it is Mirror,Replica or Queue Item
        if(objToDereference instanceof IDfReplica) {
            dereferencedObject = ((IDfReplica)objToDereference).dereferenceReplica(false);
        } else
        if(objToDereference instanceof IDfMirror) {
            dereferencedObject = ((IDfMirror)objToDereference).dereferenceMirror();
        } else
        if(objToDereference instanceof IDfQueueItemCopy) {
            dereferencedObject = ((IDfQueueItemCopy)objToDereference).dereferenceQueueItem();
        }

        // check if the dereferenced object is NULL
        if(dereferencedObject == null)
        {
            dereferencedObject = objToDereference;
        }

        return dereferencedObject;
	}

    private IDfTypedObject getObjectFromTypeInfo(final String objectId) throws DfException {
        ISession session = this.getSession();
	    IDfTypedObject typeInformation;
	    // Check if the object id string specifies Type String and lifecycle state info
	    if (objectId.contains(":")) {
            // Splits on ':' and '.'. For example, "tdm_document:pol.st.attr" gives type
            // "dm_document", policy "pol", state "st" and attribute "attr". Text must follow the
            // colon; "tx:" splits to one element and typeInfo[1] throws.
            String[] typeInfo = objectId.split("[\\:\\.]");

            String objectType = typeInfo[0].toLowerCase();
            String policyName = typeInfo[1];
            String stateName = "";
            String attributeName = "";
            if (typeInfo.length > 2) {
                stateName = typeInfo[2];
            }
            if (typeInfo.length > 3) {
                attributeName = typeInfo[3];
            }
            // substring(1) drops the leading 't'. Only the type name is lowercased; the policy,
            // state and attribute keep their case.
            typeInformation = session.getTypeDescription(
                    objectType.substring(1),
                    attributeName,
                    DfUtil.toId(policyName),
                    stateName
            );
        } else {
            // Normal type Id descriptor
            String[] typeInfo = objectId.split("[\\.]");
            String typeName = typeInfo[0].toLowerCase();
            String attributeName = "";
            if (typeInfo.length > 1) {
                attributeName = typeInfo[1];
            }
            typeInformation = session.getTypeDescription(typeName.substring(1), attributeName, null, null);
        }

        return typeInformation;
    }

    /**
	 * Adds an IDfCollection to this API context.
	 */
    String addCollection(IDfCollection collection) throws DfException {
    	final String collectionId = newCollectionId();
        m_collections.put(collectionId, collection);
        // Cannot fail here, since the id was just put into the map.
        setLastCollectionId(collectionId);
        return collectionId;
	}
	/**
	 * Removes an IDfCollection from this API context.
	 */
    void removeCollection(final String collectionId) throws DfException {
    	// The entry is removed before close(), so the id is freed even if close throws.
    	final IDfCollection c = m_collections.remove(collectionId);
    	if (c == null) {
    		throw DmclApiException.newNoQueryException();
    	}
    	if (collectionId.equals(m_lastCollectionId)) {
			// The last collection id is cleared to "", while before any collection is added it is
			// null.
			m_lastCollectionId = "";
		}

		c.close();
    }

	/**
     * Sets the current or last CollectionId for this session context.
     */
    void setLastCollectionId(final String collectionId) throws DfException {
        // this has the side effect of throwing an exception if the id isn't valid
        getCollection(collectionId);
        m_lastCollectionId = collectionId;
	}

	/**
	 * Gets the current or last CollectionId for this session context.
	 */
	String getLastCollectionId() {
    	return m_lastCollectionId;
	}

	/**
	 * Returns true if this session is connected.
	 * This field is set false by registerDisconnect.
	 */
	boolean isConnected() {
    	return m_isConnected;
	}

	abstract boolean isContextSession(ISession session) throws DfException;

    void registerDisconnect() {
        m_isConnected = false;
    }

    /**
     * @param apiContext : ApiContext of this session
     * @param sid : the session ID
     * @param isAdopted : Indicates if this session context corresponds to an adopted session
     */
    AApiSessionContext(ApiContext apiContext, SessionId sid, boolean isAdopted) {
    	this.m_collections = new HashMap<String, IDfCollection>();
        // A new context starts connected; only registerDisconnect clears it.
        m_isConnected = true;

    	m_apiContext = apiContext;
    	m_sessionId = sid;
    	m_isAdoped = isAdopted;
    }

    abstract ExceptionChain getExceptionChain();
}
