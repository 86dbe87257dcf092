/*
 * Resolves an id's docbase name by passing its numeric docbase id to the local client.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class IdUtil
{
	public static String getDocbaseName(IDfId id) throws DfException
	{
			IDfClient dfClient = DfClient.getLocalClient();
			return dfClient.getDocbaseNameFromDocbaseId(id.getNumericDocbaseId());
	}

}
