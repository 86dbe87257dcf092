package com.galderix.myinsight.connector;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.ObjectKey;
import com.galderix.myinsight.fusion.model.FusionBinding;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;

public interface Connector {
	public void configure(FusionBinding binding) throws ConnectorException;

	/**
	 * Attaches the session used by this connector.
	 * 
	 * @param session
	 */
	public void attachSession(IDfSession session);

	/**
	 * Creates a key for the given object id and code.
	 * 
	 * @param id
	 * @param code
	 * @return
	 */
	public ObjectKey createKey(IDfId id, int code);

}
